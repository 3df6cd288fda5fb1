package brain.gravityintegration.block.ae2.machine.impl.grower;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

class GrowerDataStorage extends MachineDataStorage {
    
    static final GrowerDataStorage INSTANCE = new GrowerDataStorage();
    
    private GrowerDataStorage() {}
    
    @Override
    public String getType() {
        return "grower";
    }
}
