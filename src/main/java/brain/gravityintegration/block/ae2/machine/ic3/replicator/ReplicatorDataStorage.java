package brain.gravityintegration.block.ae2.machine.ic3.replicator;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

class ReplicatorDataStorage extends MachineDataStorage {

    static final ReplicatorDataStorage INSTANCE = new ReplicatorDataStorage();

    @Override
    public String getType() {
        return "replicator";
    }

}
