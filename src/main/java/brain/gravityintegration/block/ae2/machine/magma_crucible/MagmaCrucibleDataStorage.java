package brain.gravityintegration.block.ae2.machine.magma_crucible;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

class MagmaCrucibleDataStorage extends MachineDataStorage {
    
    static final MagmaCrucibleDataStorage INSTANCE = new MagmaCrucibleDataStorage();
    
    @Override
    public String getType() {
        return "magma_crucible";
    }
}
