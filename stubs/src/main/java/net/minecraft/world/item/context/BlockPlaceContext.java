// Stand-in for Minecraft's BlockPlaceContext (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.jetbrains.annotations.Nullable;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockHitResult hit;

    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    public Level m_43725_() { return level; } // getLevel

    @Nullable public Player m_43723_() { return player; } // getPlayer

    public InteractionHand m_43724_() { return hand; } // getHand

    public ItemStack m_43722_() { return stack; } // getItemInHand

    /**
     * Always the neighbouring cell in this stub; Minecraft returns the clicked block itself when
     * that block can be replaced, such as tall grass.
     */
    public BlockPos m_8083_() { return hit.m_82425_().m_121945_(hit.m_82434_()); } // getClickedPos: next to the clicked face

    public Direction m_43719_() { return hit.m_82434_(); } // getClickedFace

    public Direction m_8125_() { return player == null ? Direction.NORTH : player.m_6350_(); } // getHorizontalDirection
}
