/*
 * Client screen for the advanced killer that draws a 225 by 184 background, a button asking the
 * server to pay out stored experience, and an experience bar fed by the tile's fluid tank. The
 * button and the bar are placed from the same origin as the background, so they move with it. Soul
 * slots whose lane has no core get an overlay.
 */
package brain.gravityintegration.block.draconicevolution.autokiller.advanced;

import brain.gravityintegration.block.draconicevolution.autokiller.widget.ExperienceWidget;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundContainerButtonClickPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class AdvancedAutoKillerScreen extends AbstractContainerScreen<AdvancedAutoKillerContainer> {

  private final ResourceLocation background = new ResourceLocation("gravityintegration", "textures/screen/advanced_auto_killer.png");

  public AdvancedAutoKillerScreen(AdvancedAutoKillerContainer container, Inventory inventory, Component component) {
    super(container, inventory, component);
    // This size is also the texture region blitted as the background.
    this.f_97726_ = 225;
    this.f_97727_ = 184;
  }

  @Override
  protected void m_7856_() {
    super.m_7856_();

    m_142416_(new Button.Builder(Component.m_237119_(), button -> {
      // The container's handler matches button id 0 sent with this menu's id and ignores any other
      // id.
      f_96541_.m_91403_()
          .m_104955_(new ServerboundContainerButtonClickPacket(f_97732_.f_38840_, 0));
    }).m_252794_(f_97735_ + 146, f_97736_ + 80).m_253046_(20, 20).m_253136_());

    m_169394_(new ExperienceWidget(f_97732_.tile.getFluidTank(), f_97735_ + 82, f_97736_ + 94, 60, 3));
  }

  @Override
  public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    super.m_88315_(graphics, mouseX, mouseY, partialTick);
    this.m_280072_(graphics, mouseX, mouseY);
  }

  @Override
  protected void m_7286_(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
    graphics.m_280218_(background, f_97735_, f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    for (int i = 0; i < 4; i++) {
      // The overlay covers the soul slot at x 184 of each lane whose core slot (40+i) is empty,
      // which matches the tile's rule that a soul needs a core.
      if (f_97732_.tile.m_8020_(i + 40).m_41619_()) {
        graphics.m_280218_(background, f_97735_ + 184, f_97736_ + 7 + i * 18, 240, 0, 16, 16);
      }
    }
  }

  @Override
  protected void m_280003_(@NotNull GuiGraphics graphics, int mouseX, int mouseY) {}
}
