package brain.gravityintegration.block.ae2.machine.container;

import appeng.api.stacks.AEItemKey;

import brain.gravityexpansion.helper.network.BasePacket;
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
        int readInt = buf.readInt();
        for (int i = 0; i < readInt; i++) dataList.add(new Data(buf));
        this.blockPos = buf.m_130135_();
    }

    public void write(FriendlyByteBuf buf) {
    }

    public void executeClient(Minecraft minecraft) {
        minecraft.execute(() -> {
            BlockEntity tile = minecraft.f_91074_.m_9236_().m_7702_(this.blockPos);
            if (tile instanceof MachineProviderTile machine) {

                MachineDataStorage value = machine.getDataStorage();
                value.clear();

                for (Data data : this.dataList) {
                    if (data.pattern != null)
                        value.add(data.key, data.pattern.toStack(), data.cost);
                }

                value.getPatterns().sort(Comparator.comparingInt(v -> Arrays.hashCode(v.getOutputs())));
            }
        });
    }


    private static class Data {
        ResourceLocation key;
        AEItemKey pattern;
        long cost;

        Data(FriendlyByteBuf buf) {
            this.key = buf.m_130281_();
            if (buf.readBoolean()) {
                pattern = AEItemKey.fromPacket(buf);
                this.cost = buf.readLong();
            }
        }
    }
}
