/*
 * The block for machine providers. It sends the block entity's recipe data to a server player
 * before the normal use handling opens the screen. Sneaking players get `PASS`, so the block does
 * nothing for them and the use falls through. Placement rotates only around the vertical axis.
 */
package brain.gravityintegration.block.ae2.machine;

import brain.gravityexpansion.GravityExpansion;
import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityintegration.block.ae2.machine.container.MachineProviderPacket;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("deprecation")
public abstract class MachineProviderBlock<T extends MachineProviderTile> extends AE2RecipeProviderBlock<T> {

	public MachineProviderBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(10, 100));
	}

	@Override
	public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos blockPos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
		if (!player.m_6144_()) {
			// The recipe list reaches the client before the screen opens
			if (player instanceof ServerPlayer serverPlayer && level.m_7702_(blockPos) instanceof MachineProviderTile tile) {
				// This only happens on the server side and only when the block entity at this
				// position is a `MachineProviderTile`.
				GravityExpansion.sendToPlayer(serverPlayer, new MachineProviderPacket(tile));
			}
			return super.m_6227_(state, level, blockPos, player, hand, hitResult);
		}

		return InteractionResult.PASS;
	}

	/**
	 * Only yaw rotation is allowed.
	 */
	protected @NotNull MachineBlock.RotateType getRotationType() {
		return MachineBlock.RotateType.YAW_ROTATE;
	}
}
