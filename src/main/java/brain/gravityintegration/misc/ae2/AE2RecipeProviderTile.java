/*
 * Base block entity for AE2 machines that offer patterns and fulfil them without crafting anything
 * physically. pushPattern keeps no inputs; it queues a Job holding the pattern's outputs and a
 * tick count. Each grid tick counts every job down by the elapsed ticks. Once a job is due, its
 * outputs go into network storage, and whatever storage refuses stays in the job for the next
 * tick. Up to getProcessPerTick jobs can wait at once. Subclasses supply patterns through
 * loadPatterns, extra outputs through handleAdditionalOutput and the wait through delay. Jobs and
 * priority are saved to NBT.
 */
package brain.gravityintegration.misc.ae2;

import appeng.api.config.Actionable;
import appeng.api.crafting.IPatternDetails;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridNode;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.ticking.IGridTickable;
import appeng.api.networking.ticking.TickRateModulation;
import appeng.api.networking.ticking.TickingRequest;
import appeng.api.stacks.GenericStack;
import appeng.api.stacks.KeyCounter;
import appeng.blockentity.grid.AENetworkBlockEntity;
import appeng.helpers.IPriorityHost;
import appeng.helpers.patternprovider.PatternProviderLogicHost;
import appeng.me.helpers.MachineSource;
import appeng.menu.ISubMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

public class AE2RecipeProviderTile extends AENetworkBlockEntity implements ICraftingProvider, IGridTickable, IPriorityHost {
    private final MachineSource source = new MachineSource(this);
    /**
     * Queued jobs, each holding outputs not yet stored and the ticks left before storing starts.
     */
    private final List<Job> jobs = new ArrayList<>();
    /**
     * Replaced as a whole by reloadPatterns and returned as-is from getAvailablePatterns.
     */
    private List<IPatternDetails> patterns = new ArrayList<>();
    /**
     * Number of jobs allowed in the queue; the three-argument constructor sets it to 1.
     */
    private final int parallelMax;
    private int priority;
    /**
     * Wait in ticks given to each new job through userPower; while it is 0, a job is stored on its
     * first tick.
     */
    protected int delay;

    public AE2RecipeProviderTile(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this(type, pos, state, 1);
    }

    public AE2RecipeProviderTile(BlockEntityType<?> type, BlockPos pos, BlockState state, int parallelMax) {
        super(type, pos, state);
        this.parallelMax = parallelMax;
        getMainNode().addService(ICraftingProvider.class, this).addService(IGridTickable.class, this);
    }

    @Override
    public void onReady() {
        super.onReady();
        // Patterns are built once the node is ready; after that, subclasses must call
        // reloadPatterns when their sources change.
        reloadPatterns();
    }

    // the patterns this provider offers; subclasses build them from their recipes or cores
    protected List<IPatternDetails> loadPatterns() {
        return new ArrayList<>();
    }

    public void reloadPatterns() {
        patterns = loadPatterns();
        loadDisplay();
        // The network is notified after patterns and display are updated, so it reads the new
        // list.
        ICraftingProvider.requestUpdate(getMainNode());
    }

    protected void loadDisplay() {
    }

    @Override
    public List<IPatternDetails> getAvailablePatterns() {
        return patterns;
    }

    @Override
    public boolean pushPattern(IPatternDetails pattern, KeyCounter[] inputs) {
        // Only the outputs are recorded; the inputs in the KeyCounter array are not kept.
        if (isBusy()) return false;
        KeyCounter outputs = new KeyCounter();
        // Adding to a KeyCounter merges outputs that share a key, so repeated keys sum their
        // amounts.
        for (GenericStack out : pattern.getOutputs()) outputs.add(out.what(), out.amount());
        // Subclasses may add further outputs to the same counter before the job is created.
        handleAdditionalOutput(pattern, inputs, outputs);
        // With zero speed cards, userPower returns delay unchanged.
        jobs.add(new Job(outputs, userPower(delay)));
        // The node sleeps while the queue is empty, so it must be woken for the new job to count
        // down.
        getMainNode().ifPresent((grid, node) -> grid.getTickManager().wakeDevice(node));
        saveChanges();
        return true;
    }

    protected void handleAdditionalOutput(IPatternDetails pattern, KeyCounter[] inputs, KeyCounter outputList) {
    }

    @Override
    public boolean isBusy() {
        // With parallelMax 1, a single queued job blocks every further push until all its outputs
        // are stored.
        return jobs.size() >= getProcessPerTick();
    }

    public boolean isProcessing() {
        return false;
    }

    public long getProcessPerTick() {
        return parallelMax;
    }

    protected int userPower(int p) {
        return userPower(p, 0);
    }

    // each speed card shortens the wait
    protected int userPower(int p, int speedCount) {
        // Integer division: a wait of 100 with 3 cards becomes 25; a wait of 10 with 2 cards
        // becomes 3.
        return p / (speedCount + 1);
    }

    @Override
    public int getPatternPriority() {
        return priority;
    }

    @Override
    public TickingRequest getTickingRequest(IGridNode node) {
        // Starts asleep only when no jobs are queued, for example after loading an empty queue.
        return new TickingRequest(1, 1, jobs.isEmpty(), true);
    }

    @Override
    public TickRateModulation tickingRequest(IGridNode node, int ticksSinceLastCall) {
        IGrid grid = getMainNode().getGrid();
        // Iterates over a copy, so finished jobs can be removed from the list inside the loop.
        for (Job job : new ArrayList<>(jobs)) {
            // More than one tick may have passed, so ticks can go below zero; any value of 0 or
            // less counts as due.
            job.ticks -= ticksSinceLastCall;
            if (job.ticks > 0) continue;
            for (var out : job.outputs) {
                // insert returns the amount storage accepted; removing exactly that leaves only
                // the refused part owed.
                job.outputs.remove(out.getKey(), grid.getStorageService().getInventory().insert(out.getKey(), out.getLongValue(), Actionable.MODULATE, source));
            }
            // Keys reduced to zero are cleared, so isEmpty is true only when everything has been
            // stored.
            job.outputs.removeZeros();
            if (job.outputs.isEmpty()) jobs.remove(job);
            // Saves after each due job, whether or not storage accepted anything.
            saveChanges();
        }
        // Keeps ticking every tick while any job is left; otherwise sleeps until pushPattern wakes
        // it.
        return jobs.isEmpty() ? TickRateModulation.SLEEP : TickRateModulation.URGENT;
    }

    @Override
    public void loadTag(CompoundTag data) {
        super.loadTag(data);
        // Subclasses that are pattern-provider hosts load their logic from the same tag.
        if (this instanceof PatternProviderLogicHost host) host.getLogic().readFromNBT(data);
        priority = data.m_128451_("priority");
        jobs.clear();
        // Rebuilds the queue from the "jobs" list, reading each job's remaining "out" stacks and
        // "ticks" as m_183515_ wrote them.
        for (var tag : data.m_128437_("jobs", 10)) {
            CompoundTag jobTag = (CompoundTag) tag;
            KeyCounter outputs = new KeyCounter();
            for (var out : jobTag.m_128437_("out", 10)) {
                GenericStack stack = GenericStack.readTag((CompoundTag) out);
                outputs.add(stack.what(), stack.amount());
            }
            jobs.add(new Job(outputs, jobTag.m_128451_("ticks")));
        }
    }

    @Override
    public void m_183515_(CompoundTag data) {
        super.m_183515_(data);
        if (this instanceof PatternProviderLogicHost host) host.getLogic().writeToNBT(data);
        data.m_128405_("priority", priority);
        ListTag list = new ListTag();
        for (Job job : jobs) {
            CompoundTag jobTag = new CompoundTag();
            ListTag outputs = new ListTag();
            // Each output is saved with its remaining amount, so partly stored jobs resume with
            // only what is still owed.
            for (var out : job.outputs) outputs.add(GenericStack.writeTag(new GenericStack(out.getKey(), out.getLongValue())));
            jobTag.m_128365_("out", outputs);
            jobTag.m_128405_("ticks", job.ticks);
            list.add(jobTag);
        }
        data.m_128365_("jobs", list);
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
        // Saves and asks the network to re-read the patterns, since the pattern priority comes
        // from this value.
        saveChanges();
        ICraftingProvider.requestUpdate(getMainNode());
    }

    @Override
    public void returnToMainMenu(Player player, ISubMenu subMenu) {
        // Reopens the main screen at this block's position only for a server player and only when
        // the subclass is a MenuProvider.
        if (player instanceof ServerPlayer serverPlayer && this instanceof MenuProvider provider) {
            NetworkHooks.openScreen(serverPlayer, provider, m_58899_());
        }
    }

    @Override
    public ItemStack getMainMenuIcon() {
        // The icon is the block of the current block state, as an item stack.
        return new ItemStack(m_58900_().m_60734_());
    }

    /**
     * A queued job: outputs shrink as storage accepts them, and ticks count down to the moment
     * storing begins.
     */
    private static class Job {
        private final KeyCounter outputs;
        private int ticks;

        private Job(KeyCounter outputs, int ticks) {
            this.outputs = outputs;
            this.ticks = ticks;
        }
    }
}
