package brain.gravityintegration.block.ae2.machine.impl.charger;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

class ChargerDataStorage extends MachineDataStorage {

    static final ChargerDataStorage INSTANCE = new ChargerDataStorage();

    private ChargerDataStorage() {

    }

    @Override
    public String getType() {
        return "charger";
    }

}
