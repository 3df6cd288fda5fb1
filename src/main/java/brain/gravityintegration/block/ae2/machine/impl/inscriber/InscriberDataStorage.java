package brain.gravityintegration.block.ae2.machine.impl.inscriber;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

class InscriberDataStorage extends MachineDataStorage {
    
    static final InscriberDataStorage INSTANCE = new InscriberDataStorage();
    
    private InscriberDataStorage() {}
    
    @Override
    public String getType() {
        return "inscriber";
    }
}
