// Stand-in for AE2's MachineSource, a small working replacement: only what gravityintegration calls.
package appeng.me.helpers;

import appeng.api.networking.security.IActionHost;
import appeng.api.networking.security.IActionSource;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;

public class MachineSource implements IActionSource {
    private final IActionHost via;

    public MachineSource(IActionHost via) {
        this.via = via;
    }

    @Override
    public Optional<Player> player() {
        return Optional.empty();
    }

    @Override
    public Optional<IActionHost> machine() {
        return Optional.of(via);
    }
}
