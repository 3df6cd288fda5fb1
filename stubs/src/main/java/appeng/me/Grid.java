// Stand-in for AE2's Grid (one grid per level here), a small working replacement: only what gravityintegration calls.
package appeng.me;

import appeng.api.config.Actionable;
import appeng.api.crafting.IPatternDetails;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridNode;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.security.IActionSource;
import appeng.api.networking.storage.IStorageService;
import appeng.api.networking.ticking.IGridTickable;
import appeng.api.networking.ticking.ITickManager;
import appeng.api.networking.ticking.TickRateModulation;
import appeng.api.networking.ticking.TickingRequest;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.api.stacks.KeyCounter;
import appeng.api.storage.IStorageProvider;
import appeng.api.storage.MEStorage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.jetbrains.annotations.Nullable;

// All nodes of a level share this grid: its own item counter plus the storages its nodes mount, their crafting
// providers and their tickers. Ticks come from the level tick event.
public class Grid implements IGrid, ITickManager, IStorageService, MEStorage {
    private static final Map<Level, Grid> GRIDS = new WeakHashMap<>();

    static {
        MinecraftForge.EVENT_BUS.register(Grid.class);
    }

    private final List<ManagedGridNode> nodes = new ArrayList<>();
    private final Map<IGridNode, Ticker> tickers = new HashMap<>();
    private final Map<IGridNode, List<IPatternDetails>> patterns = new LinkedHashMap<>();
    private final Map<IGridNode, Integer> priorities = new HashMap<>();
    private final KeyCounter stored = new KeyCounter();
    private boolean powered = true;
    private long capacity = Long.MAX_VALUE;

    public static synchronized Grid of(Level level) {
        return GRIDS.computeIfAbsent(level, l -> new Grid());
    }

    @Nullable
    public static synchronized Grid get(Level level) {
        return GRIDS.get(level);
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        Grid grid = event.phase == TickEvent.Phase.END ? get(event.level) : null;
        if (grid != null) grid.tick();
    }

    void add(ManagedGridNode node) {
        nodes.add(node);
        refreshProvider(node);
    }

    void remove(ManagedGridNode node) {
        nodes.remove(node);
        tickers.remove(node);
        patterns.remove(node);
        priorities.remove(node);
    }

    // Host call: the network's energy source. Without it its nodes are unpowered, and still ticked, as in AE2.
    public void setPowered(boolean powered) {
        this.powered = powered;
    }

    public boolean isPowered() {
        return powered;
    }

    // ---- ticking
    private static final class Ticker {
        int min, max, rate, wait, since;
        boolean asleep;
    }

    private Ticker ticker(IGridNode node, IGridTickable tickable) {
        return tickers.computeIfAbsent(node, n -> {
            TickingRequest req = tickable.getTickingRequest(n);
            Ticker t = new Ticker();
            t.min = Math.max(1, req.minTickRate());
            t.max = Math.max(t.min, req.maxTickRate());
            t.rate = t.wait = t.min;
            t.asleep = req.isSleeping();
            return t;
        });
    }

    public void tick() {
        for (ManagedGridNode node : new ArrayList<>(nodes)) {
            IGridTickable tickable = node.getService(IGridTickable.class);
            if (tickable == null) continue;
            Ticker t = ticker(node, tickable);
            t.since++;
            if (t.asleep || --t.wait > 0) continue;
            TickRateModulation mod = tickable.tickingRequest(node, t.since);
            t.since = 0;
            switch (mod) {
                case SLEEP -> t.asleep = true;
                case IDLE -> t.rate = t.max;
                case URGENT -> t.rate = t.min;
                case FASTER -> t.rate = Math.max(t.min, t.rate - 2);
                case SLOWER -> t.rate = Math.min(t.max, t.rate + 1);
                default -> {
                }
            }
            t.wait = t.rate;
        }
    }

    private boolean setAsleep(IGridNode node, boolean asleep) {
        IGridTickable tickable = node.getService(IGridTickable.class);
        if (tickable == null) return false;
        Ticker t = ticker(node, tickable);
        t.asleep = asleep;
        if (!asleep) t.wait = 1;
        return true;
    }

    @Override
    public ITickManager getTickManager() {
        return this;
    }

    /**
     * Any ticking node can be alerted here, just as it can be woken, unlike AE2, which alerts only
     * nodes whose ticking request allows alerts.
     */
    @Override
    public boolean alertDevice(IGridNode node) {
        return setAsleep(node, false);
    }

    @Override
    public boolean wakeDevice(IGridNode node) {
        return setAsleep(node, false);
    }

    // ---- storage: the grid's own counter (its drives, unlimited unless a run sets their capacity) plus every
    // storage its nodes' providers mount
    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    private long free() {
        long used = 0;
        for (var e : stored) used += e.getLongValue();
        return Math.max(0, capacity - used);
    }

    @Override
    public IStorageService getStorageService() {
        return this;
    }

    @Override
    public MEStorage getInventory() {
        return this;
    }

    /**
     * Builds a new counter on every call, unlike AE2, which returns a snapshot refreshed once per
     * server tick.
     */
    @Override
    public KeyCounter getCachedInventory() {
        KeyCounter out = new KeyCounter();
        getAvailableStacks(out);
        return out;
    }

    private List<MEStorage> mounts() {
        List<Map.Entry<MEStorage, Integer>> found = new ArrayList<>();
        for (ManagedGridNode node : nodes) {
            IStorageProvider provider = node.getService(IStorageProvider.class);
            if (provider != null) provider.mountInventories((inv, priority) -> found.add(Map.entry(inv, priority)));
        }
        found.sort(Map.Entry.<MEStorage, Integer>comparingByValue().reversed());
        return found.stream().map(Map.Entry::getKey).toList();
    }

    @Override
    public long insert(AEKey what, long amount, Actionable mode, IActionSource source) {
        long left = amount;
        for (MEStorage s : mounts()) {
            if (left <= 0) break;
            left -= s.insert(what, left, mode, source);
        }
        long kept = Math.min(left, free());
        if (kept > 0 && mode == Actionable.MODULATE) stored.add(what, kept);
        return amount - left + kept;
    }

    @Override
    public long extract(AEKey what, long amount, Actionable mode, IActionSource source) {
        long got = Math.min(amount, stored.get(what));
        if (got > 0 && mode == Actionable.MODULATE) {
            stored.remove(what, got);
            stored.removeZeros();
        }
        for (MEStorage s : mounts()) {
            if (got >= amount) break;
            got += s.extract(what, amount - got, mode, source);
        }
        return got;
    }

    @Override
    public void getAvailableStacks(KeyCounter out) {
        out.addAll(stored);
        for (MEStorage s : mounts()) s.getAvailableStacks(out);
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("ME Network");
    }

    // ---- crafting: as AE2's crafting service, plans from a copy of each provider's patterns and priority, taken
    // when its node joins and again on ICraftingProvider.requestUpdate
    public void refreshProvider(IGridNode node) {
        ICraftingProvider provider = node.getService(ICraftingProvider.class);
        if (provider == null) return;
        patterns.put(node, List.copyOf(provider.getAvailablePatterns()));
        priorities.put(node, provider.getPatternPriority());
    }

    // Host call: asks the providers for `amount` of `what`. Each push takes one pattern's inputs out of storage;
    // returns the output amount the pushed patterns will make.
    public long craft(AEKey what, long amount) {
        long pushed = 0;
        List<IGridNode> providers = new ArrayList<>(patterns.keySet());
        providers.sort(Comparator.comparingInt((IGridNode n) -> priorities.get(n)).reversed());
        for (IGridNode node : providers) {
            ICraftingProvider provider = node.getService(ICraftingProvider.class);
            for (IPatternDetails pattern : patterns.get(node)) {
                GenericStack out = pattern.getPrimaryOutput();
                if (!out.what().equals(what)) continue;
                while (pushed < amount && !provider.isBusy()) {
                    KeyCounter[] inputs = takeInputs(pattern);
                    if (inputs == null) break;
                    if (!provider.pushPattern(pattern, inputs)) {
                        giveBack(inputs);
                        break;
                    }
                    pushed += out.amount();
                }
                if (pushed >= amount) return pushed;
            }
        }
        return pushed;
    }

    @Nullable
    private KeyCounter[] takeInputs(IPatternDetails pattern) {
        IActionSource src = IActionSource.empty();
        IPatternDetails.IInput[] inputs = pattern.getInputs();
        KeyCounter[] taken = new KeyCounter[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            taken[i] = new KeyCounter();
            for (GenericStack option : inputs[i].getPossibleInputs()) {
                long need = option.amount() * inputs[i].getMultiplier();
                if (extract(option.what(), need, Actionable.SIMULATE, src) == need) {
                    taken[i].add(option.what(), extract(option.what(), need, Actionable.MODULATE, src));
                    break;
                }
            }
            if (taken[i].isEmpty()) {
                giveBack(taken);
                return null;
            }
        }
        return taken;
    }

    private void giveBack(KeyCounter[] taken) {
        for (KeyCounter c : taken) {
            if (c == null) continue;
            for (var e : c) insert(e.getKey(), e.getLongValue(), Actionable.MODULATE, IActionSource.empty());
        }
    }
}
