/*
 * Server-to-client snapshot of a machine provider's recipe list, tied to the tile's block
 * position. Each entry holds a key, an optional pattern item key and a cost. The wire format is an
 * int count, then per entry the key, a presence boolean, and the pattern and a long cost only when
 * present, then the block position. On the client the tile's data storage is emptied, refilled
 * from the entries that have a pattern, and sorted.
 */
package brain.gravityintegration.block.ae2.machine.container;

import appeng.api.stacks.AEItemKey;

import brain.gravityexpansion.helper.network.BasePacket;
import brain.gravityintegration.block.ae2.machine.MachineDataPattern;
import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MachineProviderPacket extends BasePacket {
    private final List<Data> dataList = new ArrayList<>();
    private BlockPos blockPos;

    public MachineProviderPacket(FriendlyByteBuf buf) {
        int size = buf.readInt();
        // The count read from the buffer drives the loop directly; each Data reads exactly what
        // write produced for one entry.
        for (int i = 0; i < size; i++) dataList.add(new Data(buf));
        this.blockPos = buf.m_130135_();
    }

    // The machine's shown recipes
    public MachineProviderPacket(MachineProviderTile tile) {
        for (MachineDataPattern pattern : tile.getDataStorage().getPatterns())
            dataList.add(new Data(pattern.getKey(), pattern.getDefinition(), pattern.getCost()));
        this.blockPos = tile.m_58899_();
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeInt(dataList.size());
        for (Data data : dataList) {
            buf.m_130085_(data.key);
            // A null pattern is sent as a false flag with no cost, so the reader leaves pattern
            // null and cost 0.
            buf.writeBoolean(data.pattern != null);
            if (data.pattern != null) {
                data.pattern.writeToPacket(buf);
                buf.writeLong(data.cost);
            }
        }
        buf.m_130064_(this.blockPos);
    }

    public void executeClient(Minecraft minecraft) {
        // Runs on the client main thread, because the level and block entity are touched.
        minecraft.execute(() -> {
            BlockEntity tile = minecraft.f_91074_.m_9236_().m_7702_(this.blockPos);
            if (tile instanceof MachineProviderTile machine) {

                MachineDataStorage value = machine.getDataStorage();
                // Existing entries are dropped first, so the storage ends up holding only this
                // packet's entries.
                value.clear();

                for (Data data : this.dataList) {
                    if (data.pattern != null)
                        value.add(data.key, data.pattern.toStack(), data.cost);
                }

                // Orders the list in place by the hash of each pattern's output array. Equal
                // hashes keep their insertion order, because List.sort is stable.
                value.getPatterns().sort(Comparator.comparingInt(v -> Arrays.hashCode(v.getOutputs())));
            }
        });
    }


    /**
     * One wire entry; pattern is null when the server had no definition for the key.
     */
    private static class Data {
        ResourceLocation key;
        AEItemKey pattern;
        long cost;

        Data(ResourceLocation key, AEItemKey pattern, long cost) {
            this.key = key;
            this.pattern = pattern;
            this.cost = cost;
        }

        Data(FriendlyByteBuf buf) {
            this.key = buf.m_130281_();
            if (buf.readBoolean()) {
                pattern = AEItemKey.fromPacket(buf);
                this.cost = buf.readLong();
            }
        }
    }
}
