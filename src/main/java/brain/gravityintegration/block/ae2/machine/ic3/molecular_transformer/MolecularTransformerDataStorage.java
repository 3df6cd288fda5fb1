package brain.gravityintegration.block.ae2.machine.ic3.molecular_transformer;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

class MolecularTransformerDataStorage extends MachineDataStorage {

    static final MolecularTransformerDataStorage INSTANCE = new MolecularTransformerDataStorage();

    @Override
    public String getType() {
        return "molecular_transformer";
    }
}
