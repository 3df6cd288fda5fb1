// Stand-in for AE2's IActionSource, a small working replacement: only what gravityintegration calls.
package appeng.api.networking.security;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;

public interface IActionSource {
    Optional<Player> player();

    Optional<IActionHost> machine();

    static IActionSource empty() {
        return new IActionSource() {
            @Override
            public Optional<Player> player() {
                return Optional.empty();
            }

            @Override
            public Optional<IActionHost> machine() {
                return Optional.empty();
            }
        };
    }
}
