/*
 * Client-side display code for the mod: entity renderers for three custom entities, the
 * registration of one creative tab, a set of screens reached from a phone menu, two configuration
 * screens, two container screens and the custom widgets they use. The screens mostly read balances
 * and settings from Data.Client and answer clicks by sending Network.Server messages, then close
 * or return to the screen that opened them. Bank hands itself to Deposit, Withdraw and Transfer so
 * their Back and confirm buttons can return to it. Several screens keep EditBoxes that are never
 * added as widgets, so they forward keys, characters and clicks to them by hand and draw the text
 * themselves.
 */
package brasarel;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.pixelmonmod.pixelmon.blocks.tileentity.TradeMachineTileEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractOptionSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.SlimeOuterLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class Display {

    /**
     * Renderers for the three custom entity types; each pairs a model with one fixed texture path
     * in the brasarel namespace, so every instance of a type looks the same whatever its state.
     */
    static class Character {

        /**
         * Builds a HumanoidModel from the part the context bakes for ModelLayers.f_171162_ and
         * passes 0.5F as the shadow radius to HumanoidMobRenderer.
         */
        static class RenderMusashi extends HumanoidMobRenderer<Characters.Musashi, HumanoidModel<Characters.Musashi>> {
            public RenderMusashi(EntityRendererProvider.Context renderManagerIn) {
                super(renderManagerIn, new HumanoidModel<>(renderManagerIn.m_174023_(ModelLayers.f_171162_)), 0.5F);
            }
            /**
             * Returns the same texture for every entity, ignoring the argument.
             */
            @Override
            public ResourceLocation m_5478_(Characters.Musashi entity) {
                return new ResourceLocation("brasarel:textures/entity/musashi.png");
            }

        }

        /**
         * Set up the same way as RenderMusashi and differs only in the texture path, so a change
         * to one renderer does not carry over to the other.
         */
        static class RenderKojiro extends HumanoidMobRenderer<Characters.Kojiro, HumanoidModel<Characters.Kojiro>> {
            public RenderKojiro(EntityRendererProvider.Context renderManagerIn) {
                super(renderManagerIn, new HumanoidModel<>(renderManagerIn.m_174023_(ModelLayers.f_171162_)), 0.5F);
            }
            @Override
            public ResourceLocation m_5478_(Characters.Kojiro entity) {
                return new ResourceLocation("brasarel:textures/entity/kojiro.png");
            }

        }

        /**
         * Starts from a SlimeModel baked for ModelLayers.f_171241_ with a 0.25F shadow, and adds a
         * SlimeOuterLayer built from the context's m_174027_() model set.
         */
        static class RenderMonster extends LivingEntityRenderer<Characters.Monster, SlimeModel<Characters.Monster>> {
            public RenderMonster(EntityRendererProvider.Context renderManagerIn) {
                super(renderManagerIn, new SlimeModel<>(renderManagerIn.m_174023_(ModelLayers.f_171241_)), 0.25F);
                // The layer is attached in the constructor, so it is in the layer list before the
                // first frame is drawn.
                this.m_115326_(new SlimeOuterLayer<>(this, renderManagerIn.m_174027_()));
            }
            @Override
            public ResourceLocation m_5478_(Characters.Monster entity) {
                return new ResourceLocation("brasarel:textures/entity/monster.png");
            }

            // Draws the monster as a chest item turned with its head
            @Override
            public void m_7392_(Characters.Monster entity, float entityYaw, float partialTicks, PoseStack posestack, MultiBufferSource multibuff, int light) {
                // The push here and the pop after the item is drawn must stay paired; without the
                // pop the translation and rotation would remain on the shared PoseStack and move
                // whatever is drawn after this entity.
                posestack.m_85836_();
                // Raises the origin by 0.5 before rotating, so the turn happens about a vertical
                // line through that raised point rather than through the entity's feet.
                posestack.m_252880_(0.0F, 0.5F, 0.0F);
                // The angle comes from entity.m_6080_() as it is now; partialTicks is not used, so
                // the turn is not blended between ticks.
                posestack.m_252781_(Axis.f_252436_.m_252977_(entity.m_6080_()));
                // Uses the packed light this method received, a fixed seed of 1 and the entity's
                // own level from m_9236_().
                Minecraft.m_91087_().m_91291_().m_269128_(new ItemStack(Blocks.f_50087_), ItemDisplayContext.NONE, light, OverlayTexture.f_118083_, posestack,  multibuff,entity.m_9236_(), 1);
                // The superclass version is not called, so this method draws only the item and not
                // the slime model or outer layer set up in the constructor.
                posestack.m_85849_();

            }

            /**
             * Scales by the entity's size and squish. With size 2 and a squish value of 0.5 from
             * m_14179_, the divisor is 2 * 0.5 + 1 = 2, so squish becomes 0.25 and scale 1 / 1.25
             * = 0.8; x and z then scale by 0.8 * 2 = 1.6 and y by 2 / 0.8 = 2.5, so a positive
             * squish makes the body narrower and taller.
             */
            @Override
            protected void m_7546_(Characters.Monster entity, PoseStack poseStack, float partialTick) {
                // The slight 0.999 shrink and 0.001 lift are applied before the size scaling and
                // are multiplied into it.
                poseStack.m_85841_(0.999F, 0.999F, 0.999F);
                poseStack.m_85837_(0.0, 0.001F, 0.0);
                float size = entity.getSize();
                float squish = Mth.m_14179_(partialTick, entity.oSquish, entity.squish) / (size * 0.5F + 1.0F);
                float scale = 1.0F / (squish + 1.0F);
                poseStack.m_85841_(scale * size, 1.0F / scale * size, scale * size);
            }

        }
    }

    /**
     * Holds the screens and the creative tab under Screens and the reusable widgets under Buttons.
     */
    public static class UI {

        public static class Screens {

            /**
             * Creative tabs registered through TABS go under the brasarel namespace; luckytab is a
             * RegistryObject, so its get() returns the tab only after the deferred registration
             * has run.
             */
            public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "brasarel");
            /**
             * The icon and item list are suppliers, so the item RegistryObjects are read only when
             * the tab is built and not when this class loads, before the items exist.
             */
            public static final RegistryObject<CreativeModeTab> luckytab = TABS.register("luckytab", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(Objects.Items.blockrandmon.get()))
                    .m_257941_(Component.m_237115_("creativetab.luckytab"))
                    .m_257501_((parameters, output) -> {
                        // Items appear in the tab in the order of these calls: the block items
                        // first, then the item parts, then the three spawn items.
                        output.m_246326_(Objects.Items.blockrandmon.get());
                        output.m_246326_(Objects.Items.blockbackcase.get());
                        output.m_246326_(Objects.Items.blockbattery.get());
                        output.m_246326_(Objects.Items.blockcircuits.get());
                        output.m_246326_(Objects.Items.blockfrontcase.get());
                        output.m_246326_(Objects.Items.blockmonitor.get());
                        output.m_246326_(Objects.Items.legendrand.get());
                        output.m_246326_(Objects.Items.beastrand.get());
                        output.m_246326_(Objects.Items.pokephone.get());
                        output.m_246326_(Objects.Items.back_case.get());
                        output.m_246326_(Objects.Items.battery.get());
                        output.m_246326_(Objects.Items.circuits.get());
                        output.m_246326_(Objects.Items.front_case.get());
                        output.m_246326_(Objects.Items.monitor.get());
                        output.m_246326_(Objects.Items.spawn_musashi.get());
                        output.m_246326_(Objects.Items.spawn_kojiro.get());
                        output.m_246326_(Objects.Items.spawn_moster.get());
                    })
                    .m_257652_());

            /**
             * Hub screen of the phone: a grid of PhoneApp buttons that send requests to the server
             * or open the Bank, Hack and Trading screens. A callRandomData request goes out each
             * time a phone is constructed.
             */
            static class PokePhone extends Screen {
                protected PokePhone() {
                    super(Component.m_237115_(""));
                    Network.sendToServer(new Network.Server.callRandomData());
                }
                /**
                 * Draws the background, then a 250 by 250 region of a 256 by 256 texture whose
                 * corner is 130 pixels left and up from the screen centre; on a 480 wide screen it
                 * spans x 110 to 360.
                 */
                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseX, mouseY, partialTicks);
                    graphics.m_280163_(new ResourceLocation("brasarel", "textures/gui/pokephone.png"), f_96543_ / 2 - 130, f_96544_ / 2 - 130, 0.0F, 0.0F, 250, 250, 256, 256);

                    // Children are drawn by looping over f_169369_ instead of calling the
                    // superclass, and the labels come after so they sit on top of the button
                    // icons.
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    // Each label sits 20 pixels below its button row (rows at -60, -20 and +20
                    // from centre, labels at -40, 0 and +40) in the left column at -36 or the
                    // right at +5; 16777215 is 0xFFFFFF.
                    graphics.m_280488_(f_96547_, "Poke ", f_96543_ / 2 - 36, f_96544_ / 2 - 40, 16777215);
                    graphics.m_280488_(f_96547_, "Ender", f_96543_ / 2 + 5, f_96544_ / 2 - 40, 16777215);
                    graphics.m_280488_(f_96547_, "Bank", f_96543_ / 2 - 36, f_96544_ / 2, 16777215);
                    graphics.m_280488_(f_96547_, "Hack",f_96543_ / 2 + 5, f_96544_ / 2, 16777215);
                    graphics.m_280488_(f_96547_, "ReT", f_96543_ / 2 - 32, f_96544_ / 2 + 40, 16777215);
                    graphics.m_280488_(f_96547_, "Heal", f_96543_ / 2 + 8, f_96544_ / 2 + 40, 16777215);
                }

                /**
                 * Clears f_169369_ first so that running again adds the buttons once rather than
                 * twice. Apps are 18 by 20 in two columns at -33 and +9 from centre across three
                 * rows, with the home button below at (-14, +65).
                 */
                @Override
                public void m_7856_() {
                    this.f_169369_.clear();
                    // Setting a null screen and then calling f_91067_.m_91601_() is the close
                    // sequence used by every screen here.
                    this.m_142416_(new Buttons.PhoneApp(f_96543_ / 2 - 14, f_96544_ / 2 + 65, 18, 20, "iphbutton", (button) -> {
                        this.f_96541_.m_91152_(null);
                        this.f_96541_.f_91067_.m_91601_();
                    }));
                    // The Poke and Ender buttons only send a request and leave the phone open;
                    // nothing in this screen reacts to any reply.
                    this.m_142416_(new Buttons.PhoneApp(f_96543_ / 2 - 33, f_96544_ / 2 - 60, 18, 20, "pokebutton", (button) -> {
                        Network.sendToServer(new Network.Server.GetPC());
                    }));
                    this.m_142416_(new Buttons.PhoneApp(f_96543_ / 2 + 9, f_96544_ / 2 - 60, 18, 20, "enderbutton", (button) -> {
                        Network.sendToServer(new Network.Server.GetEnder());
                    }));
                    this.m_142416_(new Buttons.PhoneApp(f_96543_ / 2 - 33, f_96544_ / 2 - 20, 18, 20, "bankbutton", (button) -> {
                        this.f_96541_.m_91152_(new Bank());
                    }));
                    // When can_hack is false the button is still drawn and clickable but the press
                    // does nothing.
                    this.m_142416_(new Buttons.PhoneApp(f_96543_ / 2 + 9, f_96544_ / 2 - 20, 18, 20, "hackbutton", (button) -> {
                        if(Data.Client.World.can_hack) {
                            this.f_96541_.m_91152_(new Hack());
                        }
                    }));
                    this.m_142416_(new Buttons.PhoneApp(f_96543_ / 2 - 33, f_96544_ / 2 + 20, 18, 20, "tradingbutton", (button) -> {
                        this.f_96541_.m_91152_(new Trading());
                    }));
                    // Heal sends its request first and only then closes the phone.
                    this.m_142416_(new Buttons.PhoneApp(f_96543_ / 2 + 9, f_96544_ / 2 + 20, 18, 20, "healbutton", (button) -> {
                        Network.sendToServer(new Network.Server.GetHeal());
                        this.f_96541_.m_91152_(null);
                        this.f_96541_.f_91067_.m_91601_();
                    }));
                    super.m_7856_();
                }

                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Shows the wallet and bank balances from Data.Client.Player and opens Deposit,
             * Withdraw or Transfer, each of which gets this Bank object so it can come back to it.
             */
            protected static class Bank extends Screen {
                protected Bank() {
                    super(Component.m_237115_(""));
                }
                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseX, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel", "textures/gui/bank.png"), f_96543_ / 2 - 130, f_96544_ / 2 - 130, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280430_(f_96547_, f_96539_, mouseY, mouseX, mouseY);
                    graphics.m_280056_(f_96547_, "Banking App", f_96543_ / 2 - 32, f_96544_ / 2 - 88, 0, false);
                    // DecimalFormat "#,###.##" groups thousands and drops a zero fraction:
                    // 1234567.5 prints as 1,234,567.5 and 1000 as 1,000. A new formatter is built
                    // for each line on each frame.
                    graphics.m_280488_(f_96547_, "Wallet : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getWallet()), f_96543_ / 2 - 80, f_96544_ / 2 - 72, 0xFFFF00);
                    graphics.m_280488_(f_96547_, "Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), f_96543_ / 2 - 80, f_96544_ / 2 - 50, 0xFFFF00);
                }

                @Override
                public void m_7856_() {
                    // The updateBank request goes out each time this runs, and coming back from
                    // the child screens sets this same Bank again, so balances are asked for again
                    // after every deposit, withdrawal or transfer.
                    Network.sendToServer(new Network.Server.updateBank());
                    this.f_169369_.clear();
                    // The three buttons are 50 wide in one row at -85, -25 and +35 from centre, 10
                    // pixels apart.
                    this.m_142416_(Button.m_253074_(Component.m_237115_("Deposit"), (button) -> {
                        this.f_96541_.m_91152_(new Deposit(this));
                    }).m_252987_(this.f_96543_ / 2 - 85, this.f_96544_ / 2 - 30, 50, 20).m_253136_());
                    this.m_142416_(Button.m_253074_(Component.m_237115_("Withdraw"), (button) -> {
                        this.f_96541_.m_91152_(new Withdraw(this));
                    }).m_252987_(this.f_96543_ / 2 - 25, this.f_96544_ / 2 - 30, 50, 20).m_253136_());
                    this.m_142416_(Button.m_253074_(Component.m_237115_("Transfer"), (button) -> {
                        this.f_96541_.m_91152_(new Transfer(this));
                    }).m_252987_(this.f_96543_ / 2 + 35, this.f_96544_ / 2 - 30, 50, 20).m_253136_());
                    super.m_7856_();
                }

                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * A step-by-step hack sequence of up to three attempts. Each press of Enter reads the
             * next name box, rolls the outcome on the client, sends it with GetHack, and moves
             * typing to the next box; result() fills in the line shown under each attempt.
             */
            protected static class Hack extends Screen {
                /**
                 * notify1 and color1 hold the text and success flag of the first attempt, notify2
                 * and color2 those of the second; there is no slot for the third because the
                 * screen closes after it.
                 */
                String notify1 = "";
                String notify2 = "";
                boolean color1;
                boolean color2;
                /**
                 * These EditBoxes are never added as widgets or drawn; the screen shows their text
                 * with m_94155_() inside its own labels and passes keys, characters and clicks to
                 * them itself.
                 */
                EditBox input1;
                EditBox input2;
                EditBox input3;
                /**
                 * num is static, so every Hack instance and result() share one counter; the
                 * constructor sets it back to 0, so each new screen starts the sequence over.
                 */
                static int num;
                public Hack() {
                    super(Component.m_237115_(""));
                    num = 0;
                    if(!Data.Client.World.can_hack) {
                        this.f_96541_.m_91152_(null);
                        this.f_96541_.f_91067_.m_91601_();
                    }
                }
                /**
                 * Reveals the dialogue line by line: the first prompt always, then after the first
                 * Enter the first result and second prompt, then after the second Enter the second
                 * result and third prompt. Results are green (0xFF00) when the flag is true and
                 * red (0xFF0000) when not.
                 */
                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel", "textures/gui/guihacking.png"), f_96543_ / 2 - 130, f_96544_ / 2 - 130, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280056_(f_96547_, "Random Hack Bank or Ender Chest", f_96543_ / 2 - 86, f_96544_ / 2 - 88, 0, false);
                    // The underscore shows only while this box has focus, and blinks:
                    // currentTimeMillis / 500 is even for one half second and odd for the next, so
                    // times 1000 to 1499 show it and 1500 to 1999 hide it.
                    graphics.m_280488_(f_96547_, "You need hack who >" + input1.m_94155_() + ((input1.m_93696_()&& System.currentTimeMillis() / 500L % 2L == 0L) ? "_" : ""), f_96543_ / 2 - 90, f_96544_ / 2 - 60, 0xFF00);
                    if(num > 0) {
                        graphics.m_280488_(f_96547_, "System >" + notify1, f_96543_ / 2 - 90, f_96544_ / 2 - 50, color1 ? 0xFF00 : 0xFF0000);
                        graphics.m_280488_(f_96547_, "System >" + input2.m_94155_() + ((input2.m_93696_()&& System.currentTimeMillis() / 500L % 2L == 0L) ? "_" : ""), f_96543_ / 2 - 90, f_96544_ / 2 - 40, 0xFF00);
                    }
                    if(num > 1) {
                        graphics.m_280488_(f_96547_, "System >" + notify2, f_96543_ / 2 - 90, f_96544_ / 2 - 30, color2 ? 0xFF00 : 0xFF0000);
                        graphics.m_280488_(f_96547_, "System >" + input3.m_94155_() + ((input3.m_93696_()&& System.currentTimeMillis() / 500L % 2L == 0L) ? "_" : ""), f_96543_ / 2 - 90, f_96544_ / 2 - 20, 0xFF00);
                    }


                }
                /**
                 * Builds the Enter button first and the three boxes after it, giving focus to
                 * input1 so the first characters typed go there.
                 */
                @Override
                public void m_7856_() {
                    this.f_169369_.clear();
                    this.m_142416_(Button.m_253074_(Component.m_237115_("Enter"), (c) -> {
                        // The counter goes up before anything else, so it already numbers the
                        // attempt being made: the first press sets num to 1 and reads input1.
                        num++;
                        boolean succ;
                        boolean isBroken;
                        int money;
                        String name;
                        // After the three-way choice, any num above 3 yields an empty name.
                        name = (num == 1)?input1.m_94155_(): (num == 2)?input2.m_94155_(): (num == 3)?input3.m_94155_():"";
                        // After the +1, draws from 1 to 35 mark the attempt broken, 35 of the 100
                        // outcomes.
                        isBroken = getMinecraft().f_91073_.f_46441_.m_188503_(100) + 1 <= 35;

                        // Success needs a draw of 90 to 100, 11 of the 100 outcomes, and also a
                        // name that getPlayerEntityByName finds among the players in m_6907_() of
                        // the client level.
                        succ = (getMinecraft().f_91073_.f_46441_.m_188503_(100) + 1 >= 90)
                                && getMinecraft().f_91073_.m_6907_().contains(getPlayerEntityByName(getMinecraft().f_91073_,name));

                        // The amount, from 1 to 100, is drawn whatever the outcome and sent even
                        // for a failed or broken attempt.
                        money = getMinecraft().f_91073_.f_46441_.m_188503_(100) + 1;

                        // Focus moves to the next box because m_5534_ writes only into focused
                        // boxes; without this the second name would be typed onto the first.
                        if(num == 1) {
                            input1.m_93692_(false);
                            input2.m_93692_(true);
                        }
                        if(num == 2) {
                            input2.m_93692_(false);
                            input3.m_93692_(true);
                        }

                        // All three rolls are decided here on the client and go to the server
                        // together with the name.
                        Network.sendToServer(new Network.Server.GetHack(name, isBroken, succ, money));
                        // A broken attempt ends the sequence at once: if the first attempt is
                        // broken the screen closes with num at 1 and the later prompts never
                        // appear.
                        if(num == 3 || isBroken) {
                            this.f_96541_.m_91152_(null);
                            this.f_96541_.f_91067_.m_91601_();
                        }
                    }).m_252987_(this.f_96543_ / 2 - 70, this.f_96544_ / 2 + 9, 140, 20).m_253136_());
                    input1 = new EditBox(f_96547_,  f_96543_ / 2 - 80, f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    input1.m_93692_(true);
                    input2 = new EditBox(f_96547_,  f_96543_ / 2 - 80, f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    input3 = new EditBox(f_96547_,  f_96543_ / 2 - 80, f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    super.m_7856_();
                }
                // Shows the outcome that the server rolled for the attempt just sent
                void result(boolean succ, int money) {
                    if(num == 1) {
                        notify1 = succ ? "Success " + money + " Pokedollars" : "Failed";
                        color1 = succ;
                    }
                    if(num == 2) {
                        notify2 = succ ? "Success " + money + " Pokedollars" : "Failed";
                        color2 = succ;
                    }
                }
                /**
                 * Linear search over m_6907_() for the first player whose m_6302_() equals the
                 * name exactly, so case matters; returns null when none matches. The name must not
                 * be null, and every caller here passes text from an EditBox.
                 */
                @Nullable
                public AbstractClientPlayer getPlayerEntityByName(ClientLevel world, String name) {
                    for(int i = 0; i < world.m_6907_().size(); i++) {
                        if (name.equals(world.m_6907_().get(i).m_6302_())) {
                            return world.m_6907_().get(i);
                        }
                    }
                    return null;
                }
                /**
                 * Every focused box gets m_94180_(-1), and the key still goes on to the superclass
                 * afterwards.
                 */
                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    // Backspace
                    if (keyCode == 259) {
                        if(input1.m_93696_()) {
                            input1.m_94180_(-1);
                        }
                        if(input2.m_93696_()) {
                            input2.m_94180_(-1);
                        }
                        if(input3.m_93696_()) {
                            input3.m_94180_(-1);
                        }
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }
                @Override
                public boolean m_5534_(char codePoint, int modifiers) {
                    if(input1.m_93696_()){
                        input1.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    if(input2.m_93696_()){
                        input2.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    if(input3.m_93696_()){
                        input3.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    return super.m_5534_(codePoint, modifiers);
                }
                /**
                 * The click goes to all three boxes and then to the superclass, whatever each box
                 * returns.
                 */
                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    input1.m_6375_(mouseX, mouseY, button);
                    input2.m_6375_(mouseX, mouseY, button);
                    input3.m_6375_(mouseX, mouseY, button);
                    return super.m_6375_(mouseX, mouseY, button);
                }
                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Remote access to a trade machine: the player types a block position, the client
             * checks that a TradeMachineTileEntity is there in its own level, and only then asks
             * the server with GetTrade. Bad input or a missing machine closes the screen with a
             * chat message.
             */
            protected static class Trading extends Screen {
                EditBox inputX;
                EditBox inputY;
                EditBox inputZ;
                protected Trading() {
                    super(Component.m_237115_(""));
                }
                /**
                 * The boxes are drawn explicitly after the children because they are not added as
                 * widgets.
                 */
                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel", "textures/gui/poketrading.png"), f_96543_ / 2 - 130, f_96544_ / 2 - 130, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280056_(f_96547_, "Remote Trading", f_96543_ / 2 - 37, f_96544_ / 2 - 88, 0, false);
                    graphics.m_280056_(f_96547_, "Pos X", f_96543_ / 2 - 70, f_96544_ / 2 - 65, 0, false);
                    graphics.m_280056_(f_96547_, "Pos Y", f_96543_ / 2 - 10, f_96544_ / 2 - 65, 0, false);
                    graphics.m_280056_(f_96547_, "Pos Z", f_96543_ / 2 + 50, f_96544_ / 2 - 65, 0, false);
                    inputX.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    inputY.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    inputZ.m_88315_(graphics, mouseX, mouseY, partialTicks);
                }
                /**
                 * Here the superclass runs before the button is added; the boxes are then created
                 * anew, so typed coordinates are lost whenever this runs again.
                 */
                @Override
                public void m_7856_() {
                    this.f_169369_.clear();
                    super.m_7856_();
                    this.m_142416_(Button.m_253074_(Component.m_237115_("Remote Machine"), (c) -> {
                        try {
                            // Every parse sits inside the try, so one unparsable box, such as an
                            // empty one, a lone "-" or "1-2", jumps to the catch. Text "12", "64"
                            // and "-30" becomes BlockPos(12, 64, -30), and the same text is parsed
                            // again for the message.
                            if (checkMachine(this.f_96541_.f_91073_, new BlockPos(Integer.parseInt(inputX.m_94155_()), Integer.parseInt(inputY.m_94155_()), Integer.parseInt(inputZ.m_94155_())))) {
                                Network.sendToServer(new Network.Server.GetTrade(Integer.parseInt(inputX.m_94155_()), Integer.parseInt(inputY.m_94155_()), Integer.parseInt(inputZ.m_94155_())));
                            } else {
                                this.f_96541_.m_91152_(null);
                                this.f_96541_.f_91067_.m_91601_();
                                this.f_96541_.f_91074_.m_213846_(Component.m_237115_("Have not Trade Machine"));
                            }
                        }
                        catch (NumberFormatException e){
                            this.f_96541_.m_91152_(null);
                            this.f_96541_.f_91067_.m_91601_();
                            this.f_96541_.f_91074_.m_213846_(Component.m_237115_("Use number only"));
                        }

                    }).m_252987_(this.f_96543_ / 2 - 70, this.f_96544_ / 2 +0, 140, 20).m_253136_());
                    // Boxes are 45 wide at -80, -20 and +40 from centre, 60 apart, each just under
                    // its label at -70, -10 and +50.
                    inputX = new EditBox(f_96547_,  f_96543_ / 2 - 80, f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    inputY = new EditBox(f_96547_,  f_96543_ / 2 - 20, f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    inputZ = new EditBox(f_96547_,  f_96543_ / 2 + 40, f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    inputX.m_93692_(true);
                }

                /**
                 * instanceof is false for null, so a position with no block entity gives false
                 * rather than an exception.
                 */
                public boolean checkMachine(Level world,BlockPos pos) {
                    return world.m_7702_(pos) instanceof TradeMachineTileEntity;
                }

                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    // Tab cycles focus, backspace deletes
                    if (keyCode == 258) {
                        if(inputX.m_93696_()) {
                            inputX.m_93692_(false);
                            inputY.m_93692_(true);
                        }
                        else if(inputY.m_93696_()) {
                            inputY.m_93692_(false);
                            inputZ.m_93692_(true);
                        }
                        else if(inputZ.m_93696_()) {
                            inputZ.m_93692_(false);
                            inputX.m_93692_(true);
                        }
                    }
                    else if (keyCode == 259) {
                        if(inputX.m_93696_()) {
                            inputX.m_94180_(-1);
                        }
                        if(inputY.m_93696_()) {
                            inputY.m_94180_(-1);
                        }
                        if(inputZ.m_93696_()) {
                            inputZ.m_94180_(-1);
                        }
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }
                @Override
                public boolean m_5534_(char codePoint, int modifiers) {
                    // Only digits and '-' get through, but '-' is accepted anywhere in the text,
                    // so input such as "1-2" reaches the parse and ends in the "Use number only"
                    // message.
                    if(java.lang.Character.isDigit(codePoint) || codePoint == '-') {
                        if (inputX.m_93696_()) {
                            inputX.m_94164_(java.lang.Character.toString(codePoint));
                        }
                        if (inputY.m_93696_()) {
                            inputY.m_94164_(java.lang.Character.toString(codePoint));
                        }
                        if (inputZ.m_93696_()) {
                            inputZ.m_94164_(java.lang.Character.toString(codePoint));
                        }
                    }
                    return super.m_5534_(codePoint, modifiers);
                }
                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    if(this.inputX.m_6375_(mouseX, mouseY, button)) {
                        this.inputX.m_93692_(true);
                        this.inputY.m_93692_(false);
                        this.inputZ.m_93692_(false);
                    }
                    if(this.inputY.m_6375_(mouseX, mouseY, button)) {
                        this.inputX.m_93692_(false);
                        this.inputY.m_93692_(true);
                        this.inputZ.m_93692_(false);
                    }
                    if(this.inputZ.m_6375_(mouseX, mouseY, button)) {
                        this.inputX.m_93692_(false);
                        this.inputY.m_93692_(false);
                        this.inputZ.m_93692_(true);
                    }
                    return super.m_6375_(mouseX, mouseY, button);
                }
                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Moves money from the wallet to the bank. The single EditBox is a hidden text buffer,
             * and the Deposit button's active state follows the typed amount.
             */
            public static class Deposit extends Screen {
                EditBox input;
                Button deposit;
                Screen screen;
                protected Deposit(Screen screen) {
                    super(Component.m_237115_(""));
                    this.screen = screen;
                }

                /**
                 * The button is active only when the amount is above zero and no larger than the
                 * wallet: with a wallet of 250, "300" disables it and "200" enables it. If the
                 * text does not parse the state is left as it was.
                 */
                @Override
                public void m_86600_() {
                    try {
                        deposit.f_93623_ = Data.Client.Player.getWallet() >= Integer.parseInt(input.m_94155_()) && Integer.parseInt(input.m_94155_()) > 0;
                    } catch (Exception e) {
                    }
                }

                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel:textures/gui/bank.png"), f_96543_ / 2 - 130, f_96544_ / 2 - 130, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280056_(f_96547_, "Banking Deposit", f_96543_ / 2 - 36, f_96544_ / 2 - 88, 0, false);
                    // Text that does not parse is replaced with "0". An empty box becomes "0",
                    // typing 7 then gives "07", which parses as 7; "3000000000" exceeds the int
                    // range, throws NumberFormatException and is also reset to "0".
                    int money = 0;
                    try {
                        money = Integer.parseInt(input.m_94155_());
                    } catch (Exception ex) {
                        input.m_94144_("0");
                    }
                    graphics.m_280488_(f_96547_, "Wallet : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getWallet()), f_96543_ / 2 - 80, f_96544_ / 2 - 72, 0xFFFF00);
                    // The amount turns red when it is larger than the wallet, matching the case in
                    // which the button is inactive.
                    graphics.m_280488_(f_96547_, "Deposit : " + new DecimalFormat("#,###.##").format(money) + ((System.currentTimeMillis() / 500L % 2L == 0L) ? "_" : ""), f_96543_ / 2 - 80, f_96544_ / 2 - 50, (money > Data.Client.Player.getWallet()) ? 0xFF0000 : 0xFFFF00);
                }

                @Override
                public void m_7856_() {
                    this.f_169369_.clear();
                    // Back returns to the parent screen without sending anything.
                    this.m_142416_(Button.m_253074_(Component.m_237115_("< Back"), (c) -> {
                        this.getMinecraft().m_91152_(screen);
                    }).m_252987_(this.f_96543_ / 2 - 70, this.f_96544_ / 2 - 30, 65, 20).m_253136_());
                    // The button is stored in deposit as it is added, so m_86600_ can switch it on
                    // and off; the press parses the text again and sends that amount.
                    this.m_142416_(deposit = Button.m_253074_(Component.m_237115_("Deposit"), (c) -> {
                        Network.sendToServer(new Network.Server.deposit(Integer.parseInt(input.m_94155_())));
                        this.getMinecraft().m_91152_(screen);
                    }).m_252987_(this.f_96543_ / 2 + 10, this.f_96544_ / 2 - 30, 65, 20).m_253136_());
                    // The box is created after the buttons and anew on each run, so a typed amount
                    // does not survive a re-layout.
                    input = new EditBox(f_96547_, f_96543_ / 2 - 80, f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    super.m_7856_();
                }

                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    // Backspace
                    if (keyCode == 259) {
                        this.input.m_94180_(-1);
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }
                @Override
                public boolean m_5534_(char codePoint, int modifiers) {
                    // Only digits are accepted, so the amount cannot be negative, and the zero
                    // check in m_86600_ rules out "0".
                    if (java.lang.Character.isDigit(codePoint)) {
                        this.input.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    return super.m_5534_(codePoint, modifiers);
                }
                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    this.input.m_6375_(mouseX, mouseY, button);
                    return super.m_6375_(mouseX, mouseY, button);
                }
                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Mirror of Deposit for taking money out of the bank: the limit is the bank balance
             * instead of the wallet and the request sent is withdraw.
             */
            protected static class Withdraw extends Screen {
                EditBox input;
                Button withdraw;
                Screen screen;
                protected Withdraw(Screen screen) {
                    super(Component.m_237115_(""));
                    this.screen = screen;
                }

                /**
                 * Active only when 0 < amount and amount is no more than the bank balance; text
                 * that does not parse leaves the previous state.
                 */
                @Override
                public void m_86600_() {
                    try {
                        withdraw.f_93623_ = Data.Client.Player.getBank() >= Integer.parseInt(input.m_94155_()) && Integer.parseInt(input.m_94155_()) > 0;
                    } catch (Exception e) {
                    }
                }

                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel:textures/gui/bank.png"), f_96543_ / 2 - 130, f_96544_ / 2 - 130, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280056_(f_96547_, "Banking Withdraw", f_96543_ / 2 - 40, f_96544_ / 2 - 88, 0, false);
                    // As in Deposit, text that does not parse, including an overflowing number, is
                    // reset to "0" before being shown.
                    int money = 0;
                    try {
                        money = Integer.parseInt(input.m_94155_());
                    } catch (Exception ex) {
                        input.m_94144_("0");
                    }
                    graphics.m_280488_(f_96547_, "Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), f_96543_ / 2 - 80, f_96544_ / 2 - 72, 0xFFFF00);
                    graphics.m_280488_(f_96547_, "Withdraw : " + new DecimalFormat("#,###.##").format(money) + ((System.currentTimeMillis() / 500L % 2L == 0L) ? "_" : ""), f_96543_ / 2 - 80, f_96544_ / 2 - 50, (money > Data.Client.Player.getBank()) ? 0xFF0000 : 0xFFFF00);
                }

                @Override
                public void m_7856_() {
                    this.f_169369_.clear();
                    this.m_142416_(Button.m_253074_(Component.m_237115_("< Back"), (c) -> {
                        this.getMinecraft().m_91152_(screen);
                    }).m_252987_(this.f_96543_ / 2 - 70, this.f_96544_ / 2 - 30, 65, 20).m_253136_());
                    // withdraw is assigned inside the add call so m_86600_ can reach it.
                    this.m_142416_(withdraw = Button.m_253074_(Component.m_237115_("Withdraw"), (c) -> {
                        Network.sendToServer(new Network.Server.withdraw(Integer.parseInt(input.m_94155_())));
                        this.getMinecraft().m_91152_(screen);
                    }).m_252987_(this.f_96543_ / 2 + 10, this.f_96544_ / 2 - 30, 65, 20).m_253136_());
                    input = new EditBox(f_96547_, f_96543_ / 2 - 80, f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    super.m_7856_();
                }

                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    // Backspace
                    if (keyCode == 259) {
                        this.input.m_94180_(-1);
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }
                @Override
                public boolean m_5534_(char codePoint, int modifiers) {
                    // Digits only, so the amount can never start with a minus sign.
                    if (java.lang.Character.isDigit(codePoint)) {
                        this.input.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    return super.m_5534_(codePoint, modifiers);
                }
                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    this.input.m_6375_(mouseX, mouseY, button);
                    return super.m_6375_(mouseX, mouseY, button);
                }
                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Two-step payment to another player: first a name, then an amount, with one Back
             * button and one confirm button whose label and action depend on num. Both EditBoxes
             * are hidden text buffers shown through labels.
             */
            protected static class Transfer extends Screen {
                EditBox name;
                EditBox money;
                /**
                 * num is 0 while choosing the receiver and 1 while entering the amount; it is per
                 * screen, unlike the static counter in Hack.
                 */
                int num = 0;
                Button con;
                Screen screen;
                public Transfer(Screen screen) {
                    super(Component.m_237115_(""));
                    this.screen = screen;
                }

                // Step 0 picks the receiving player, step 1 the amount
                @Override
                public void m_86600_() {
                    // Focus is forced from num each time this runs, so clicks cannot leave typing
                    // in the other box. At step 0 the button is active only when the name matches
                    // a player in m_6907_() and is not the local player's own m_6302_().
                    if(num == 0) {
                        name.m_93692_(true);
                        money.m_93692_(false);
                        con.f_93623_ = getMinecraft().f_91073_.m_6907_().contains(getPlayerEntityByName(getMinecraft().f_91073_, name.m_94155_())) && !name.m_94155_().equals(getMinecraft().f_91074_.m_6302_());
                    }
                    else if(num == 1) {
                        name.m_93692_(false);
                        money.m_93692_(true);
                        try {
                            // Same rule as Withdraw: 0 < amount, amount no more than the bank
                            // balance; text that does not parse keeps the previous state.
                            con.f_93623_ = Data.Client.Player.getBank() >= Integer.parseInt(money.m_94155_()) && Integer.parseInt(money.m_94155_()) > 0;
                        } catch (Exception e) {
                        }
                    }
                }
                /**
                 * Same lookup as in Hack; the two copies are separate, so a change to one does not
                 * reach the other.
                 */
                @Nullable
                public AbstractClientPlayer getPlayerEntityByName(ClientLevel world, String name) {
                    for(int i = 0; i < world.m_6907_().size(); i++) {
                        if (name.equals(world.m_6907_().get(i).m_6302_())) {
                            return world.m_6907_().get(i);
                        }
                    }
                    return null;
                }
                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel:textures/gui/bank_transfer.png"), f_96543_ / 2 - 130, f_96544_ / 2 - 130, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280056_(f_96547_, "Banking Transfer", f_96543_ / 2 - 40, f_96544_ / 2 - 88, 0, false);
                    graphics.m_280488_(f_96547_, "Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), f_96543_ / 2 - 80, f_96544_ / 2 - 72, 0xFFFF00);
                    // Text that does not parse is reset to "0" before the amount is shown.
                    int dollar = 0;
                    try {
                        dollar = Integer.parseInt(money.m_94155_());
                    } catch (Exception ex) {
                        money.m_94144_("0");
                    }
                    // The name is yellow when it matches a player in the level and red otherwise.
                    graphics.m_280488_(f_96547_, "Player Name : " + name.m_94155_() + ((name.m_93696_()&&System.currentTimeMillis() / 500L % 2L == 0L) ? "_" : "") , f_96543_ / 2 - 80, f_96544_ / 2 - 51, (getMinecraft().f_91073_.m_6907_().contains(getPlayerEntityByName(getMinecraft().f_91073_, name.m_94155_()))) ? 0xFFFF00 : 0xFF0000);
                    graphics.m_280488_(f_96547_, "Money : " + new DecimalFormat("#,###.##").format(dollar) + ((money.m_93696_()&&System.currentTimeMillis() / 500L % 2L == 0L) ? "_" : ""), f_96543_ / 2 - 80, f_96544_ / 2 - 29, (dollar > Data.Client.Player.getBank()) ? 0xFF0000 : 0xFFFF00);
                }

                @Override
                public void m_7856_() {
                    this.f_169369_.clear();

                    // At step 1, Back returns to step 0 and restores the confirm label while
                    // keeping the typed name; at step 0 it leaves for the parent screen.
                    this.m_142416_(Button.m_253074_(Component.m_237115_("< Back"), (c) -> {
                        if(num == 0) {
                            this.getMinecraft().m_91152_(screen);
                        }
                        else if(num == 1) {
                            num = 0;
                            con.m_93666_(Component.m_237115_("Next >"));
                        }
                    }).m_252987_(this.f_96543_ / 2 - 70, this.f_96544_ / 2 - 14, 65, 20).m_253136_());

                    // Flow: type a name and press "Next >" (num 0 to 1, label becomes "Pay"), type
                    // an amount and press "Pay", which sends transfer with both values and returns
                    // to the parent.
                    this.m_142416_(con = Button.m_253074_(Component.m_237115_("Next >"), (c) -> {
                        if(num == 0) {
                            num = 1;
                            con.m_93666_(Component.m_237115_("Pay"));
                        }
                        else if(num == 1) {
                            Network.sendToServer(new Network.Server.transfer(name.m_94155_(), Integer.parseInt(money.m_94155_())));
                            this.getMinecraft().m_91152_(screen);
                        }
                    }).m_252987_(this.f_96543_ / 2 + 10, this.f_96544_ / 2 - 14, 65, 20).m_253136_());

                    // Both boxes are never drawn or added as widgets, so sharing the same bounds
                    // has no visible effect; they are created anew on each run.
                    name = new EditBox(f_96547_,  f_96543_ / 2 - 80, f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    money = new EditBox(f_96547_,  f_96543_ / 2 - 80, f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    super.m_7856_();
                }

                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    // Backspace
                    if (keyCode == 259) {
                        if(num == 0) name.m_94180_(-1);
                        if(num == 1) money.m_94180_(-1);
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }
                @Override
                public boolean m_5534_(char codePoint, int modifiers) {
                    // At step 0 any character goes into the name; at step 1 only digits go into
                    // the amount.
                    if(num == 0) name.m_94164_(java.lang.Character.toString(codePoint));
                    if(num == 1) if(java.lang.Character.isDigit(codePoint)) money.m_94164_(java.lang.Character.toString(codePoint));
                    return super.m_5534_(codePoint, modifiers);
                }

                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    // The click goes to both boxes, but m_86600_ sets focus again from num
                    // afterwards.
                    name.m_6375_(mouseX, mouseY, button);
                    money.m_6375_(mouseX, mouseY, button);
                    return super.m_6375_(mouseX, mouseY, button);
                }
                @Override
                public boolean m_7043_() {
                    return false;
                }

            }

            /**
             * Options screen with two extra buttons for players whose m_7500_() is true: one opens
             * PokeOptions, the other a RandomChestGuiScreen. Constructing it also sends a
             * callRandomData request.
             */
            public static class PokeOption extends OptionsScreen {
                public PokeOption(Screen screen, Options optionsIn) {
                    super(screen, optionsIn);
                    Network.sendToServer(new Network.Server.callRandomData());
                }

                @Override
                public void m_7856_() {
                    // The buttons are added before the superclass builds its own widgets. They are
                    // 310 wide from 155 left of centre; on a 240 high screen, 240 / 6 = 40 puts
                    // them at y 58 and 82.
                    if(this.getMinecraft().f_91074_.m_7500_()) {
                        this.m_142416_(Button.m_253074_(Component.m_237115_("BrasaRel Setting"), (button) -> {
                            this.getMinecraft().m_91152_(new PokeOptions(this));
                        }).m_252987_(this.f_96543_ / 2 - 155, this.f_96544_ / 6 + 24 - 6, 310, 20).m_253136_());
                        this.m_142416_(Button.m_253074_(Component.m_237115_("BrasaRel Chest"), (button) -> {
                            Inventory inventory = this.getMinecraft().f_91074_.m_150109_();
                            // The chest screen gets a new RandomChestContainer with id 0, the
                            // local player's inventory and the level from m_91092_().m_129783_().
                            this.getMinecraft().m_91152_(new RandomChestGuiScreen(new Process.UI.RandomChestContainer(0, inventory, this.getMinecraft().m_91092_().m_129783_()), inventory, Component.m_237115_("BrasaRel Chest")));
                        }).m_252987_(this.f_96543_ / 2 - 155, this.f_96544_ / 6 + 48 - 6, 310, 20).m_253136_());
                    }
                    super.m_7856_();
                }
            }

            /**
             * Editor for the random-drop percentages and the hack switch. Each slider starts from
             * its Data.Client.World value; Confirm sends all values with saveRandomData only when
             * the totals are valid.
             */
            @OnlyIn(Dist.CLIENT)
            public static class PokeOptions extends Screen {
                Screen screen;
                /**
                 * Passed as the last constructor argument of every slider; PokeSlider overwrites
                 * the starting position from the stored value right after.
                 */
                float maxValue = 1F;
                /**
                 * Both totals are recomputed at the start of each render and read by Confirm and
                 * by the header rows.
                 */
                int regularPercent;
                int specialPercent;
                Display.UI.Buttons.PokeSlider Pokemon;
                Display.UI.Buttons.PokeSlider Mob;
                Display.UI.Buttons.PokeSlider GankRocket;
                Display.UI.Buttons.PokeSlider Chest;
                Display.UI.Buttons.PokeSlider Legend;
                Display.UI.Buttons.PokeSlider Beast;
                Display.UI.Buttons.PokeSlider MonsChest;
                Display.UI.Buttons.PokeSwitch hackToggle;
                Display.UI.Buttons.PokeSlider BackCase;
                Display.UI.Buttons.PokeSlider Battery;
                Display.UI.Buttons.PokeSlider Circuits;
                Display.UI.Buttons.PokeSlider FrontCase;
                Display.UI.Buttons.PokeSlider Monitor;
                private PokeOptionList optionList;
                public PokeOptions(Screen screen) {
                    super(Component.m_237113_("Brasarel Options"));
                    this.screen = screen;
                }

                /**
                 * Each run starts from m_169413_() and builds fresh sliders from the stored
                 * Data.Client.World values, so slider moves that were not saved are lost when it
                 * runs again.
                 */
                @Override
                protected void m_7856_() {
                    this.m_169413_();
                    // The list runs from y 20 to 40 above the bottom with rows 24 high, leaving
                    // room for the buttons at 28 above the bottom.
                    optionList = new PokeOptionList(this.f_96541_, this.f_96543_, this.f_96544_, 20, this.f_96544_ - 40, 24);
                    m_142416_(optionList);

                    // Sliders are created at (0, 0); PokeOptionRow moves each one to its row every
                    // time it is drawn.
                    Pokemon = new Display.UI.Buttons.PokeSlider(f_96541_, "Pokemon", Data.Client.World.pre_pokemon, 0, 0, 0F, maxValue);
                    Mob = new Display.UI.Buttons.PokeSlider(f_96541_, "Mob", Data.Client.World.pre_mob, 0, 0, 0F, maxValue);
                    GankRocket = new Display.UI.Buttons.PokeSlider(f_96541_, "Gank Rocket", Data.Client.World.pre_rocket, 0, 0, 0F, maxValue);
                    Chest = new Display.UI.Buttons.PokeSlider(f_96541_, "Chest", Data.Client.World.pre_chest, 0, 0, 0F, maxValue);
                    Legend = new Display.UI.Buttons.PokeSlider(f_96541_, "Legend Pokemon", Data.Client.World.pre_legend, 0, 0, 0F, maxValue);
                    Beast = new Display.UI.Buttons.PokeSlider(f_96541_, "Beast Pokemon", Data.Client.World.pre_beast, 0, 0, 0F, maxValue);
                    MonsChest = new Display.UI.Buttons.PokeSlider(f_96541_, "Monster Chest", Data.Client.World.pre_monschest, 0, 0, 0F, maxValue);
                    hackToggle = new Display.UI.Buttons.PokeSwitch(0, 0, Data.Client.World.can_hack);

                    BackCase = new Display.UI.Buttons.PokeSlider(f_96541_, "Back Case", Data.Client.World.pre_back_case, 0, 0, 0F, maxValue);
                    Battery = new Display.UI.Buttons.PokeSlider(f_96541_, "Battery", Data.Client.World.pre_battery, 0, 0, 0F, maxValue);
                    Circuits = new Display.UI.Buttons.PokeSlider(f_96541_, "Circuits", Data.Client.World.pre_circuits, 0, 0, 0F, maxValue);
                    FrontCase = new Display.UI.Buttons.PokeSlider(f_96541_, "Front Case", Data.Client.World.pre_front_case, 0, 0, 0F, maxValue);
                    Monitor = new Display.UI.Buttons.PokeSlider(f_96541_, "Monitor", Data.Client.World.pre_monitor, 0, 0, 0F, maxValue);

                    // Header rows are given types 1, 2, 0 and 3 in this order; the type picks the
                    // text in PokeTextRow.
                    optionList.addCustomEntry(new PokeTextRow(1));
                    optionList.addCustomEntry(new PokeOptionRow(Pokemon));
                    optionList.addCustomEntry(new PokeOptionRow(Mob));
                    optionList.addCustomEntry(new PokeOptionRow(GankRocket));
                    optionList.addCustomEntry(new PokeOptionRow(Chest));
                    optionList.addCustomEntry(new PokeTextRow(2));
                    optionList.addCustomEntry(new PokeOptionRow(Legend));
                    optionList.addCustomEntry(new PokeOptionRow(Beast));
                    optionList.addCustomEntry(new PokeTextRow(0));
                    optionList.addCustomEntry(new PokeOptionRow(MonsChest));
                    optionList.addCustomEntry(new PokeToggleRow(hackToggle));
                    optionList.addCustomEntry(new PokeTextRow(3));
                    optionList.addCustomEntry(new PokeOptionRow(BackCase));
                    optionList.addCustomEntry(new PokeOptionRow(Battery));
                    optionList.addCustomEntry(new PokeOptionRow(Circuits));
                    optionList.addCustomEntry(new PokeOptionRow(FrontCase));
                    optionList.addCustomEntry(new PokeOptionRow(Monitor));

                    // Saving requires the regular chances to total exactly 100 and the special ones at most 100
                    this.m_142416_(Button.m_253074_(Component.m_237113_("Confirm"), (button) -> {
                        // Example: Pokemon 40 + Mob 30 + Gank Rocket 20 + Chest 10 = 100 passes
                        // the first test; Legend 60 + Beast 50 = 110 fails the second, so the
                        // press does nothing and only the red header shows why. The part sliders
                        // and Monster Chest are not counted in either total.
                        if(regularPercent == 100 && specialPercent <= 100) {
                            Network.sendToServer(new Network.Server.saveRandomData(
                                    Pokemon.sliderValue,
                                    Mob.sliderValue,
                                    GankRocket.sliderValue,
                                    Chest.sliderValue,
                                    Legend.sliderValue,
                                    Beast.sliderValue,
                                    MonsChest.sliderValue,
                                    hackToggle.sliderValue,
                                    BackCase.sliderValue,
                                    Battery.sliderValue,
                                    Circuits.sliderValue,
                                    FrontCase.sliderValue,
                                    Monitor.sliderValue));
                            // After saving, fresh values are requested and the parent screen is
                            // shown again.
                            Network.sendToServer(new Network.Server.callRandomData());
                            this.f_96541_.m_91152_(screen);
                        }
                    }).m_252987_(this.f_96543_ / 2 - 155, this.f_96544_ - 28, 150, 20).m_253136_());
                    // Cancel returns to the parent and sends nothing, so the stored values stay as
                    // they were.
                    this.m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), (button) -> {
                        this.f_96541_.m_91152_(screen);
                    }).m_252987_(this.f_96543_ / 2 + 5, this.f_96544_ - 28, 150, 20).m_253136_());
                }

                @Override
                public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(guiGraphics, mouseX, mouseY, partialTicks);
                    regularPercent = Pokemon.sliderValue + Mob.sliderValue + GankRocket.sliderValue + Chest.sliderValue;
                    specialPercent = Legend.sliderValue + Beast.sliderValue;
                    super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

                    guiGraphics.m_280137_(this.f_96547_, "Brasarel Options", this.f_96543_ / 2, 7, 0xFFFFFF);

                }

                /**
                 * Only m_280039_ runs for the background; mouse position and partialTick are not
                 * used.
                 */
                @Override
                public void m_280273_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
                    this.m_280039_(guiGraphics);
                }
                /**
                 * Scrolling list of the option rows; addCustomEntry opens m_7085_ to the enclosing
                 * screen.
                 */
                public class PokeOptionList extends ContainerObjectSelectionList<PokeListEntry> {
                    public PokeOptionList(Minecraft mcIn, int widthIn, int heightIn, int topIn, int bottomIn, int slotHeightIn) {
                        super(mcIn, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
                    }
                    public void addCustomEntry(PokeListEntry entry) {
                        this.m_7085_(entry);
                    }
                    /**
                     * Rows are 310 wide, the same width as each slider.
                     */
                    @Override
                    public int m_5759_() {
                        return 310;
                    }
                    /**
                     * The scrollbar sits 160 pixels right of half the list width, 5 pixels past
                     * the right edge of rows that extend 155 pixels either side of centre.
                     */
                    @Override
                    protected int m_5756_() {
                        return this.f_93388_ / 2 + 160;
                    }
                }
                /**
                 * Base row with no children and nothing to narrate; rows holding a widget override
                 * both lists.
                 */
                public abstract class PokeListEntry extends ContainerObjectSelectionList.Entry<PokeListEntry> {
                    @Override
                    public List<? extends GuiEventListener> m_6702_() {
                        return Collections.emptyList();
                    }
                    @Override
                    public List<? extends NarratableEntry> m_142437_() {
                        return Collections.emptyList();
                    }
                }
                /**
                 * Row wrapping one slider. It moves the slider to the row's top and to 155 left of
                 * screen centre each time it is drawn, so the slider's bounds follow scrolling and
                 * clicks land where it is shown.
                 */
                public class PokeOptionRow extends PokeListEntry {
                    private final Display.UI.Buttons.PokeSlider slider;
                    public PokeOptionRow(Display.UI.Buttons.PokeSlider slider) {
                        this.slider = slider;
                    }
                    @Override
                    public void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
                        if (this.slider != null) {
                            this.slider.m_253211_(top);
                            this.slider.m_252865_(PokeOptions.this.f_96543_ / 2 - 155);
                            this.slider.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
                        }
                    }
                    /**
                     * Listing the slider as the only child lets the list pass clicks and drags on
                     * to it.
                     */
                    @Override
                    public List<? extends GuiEventListener> m_6702_() {
                        return List.of(this.slider);
                    }
                    @Override
                    public List<? extends NarratableEntry> m_142437_() {
                        return List.of(this.slider);
                    }
                }
                /**
                 * Header row whose text depends on textType: 1 shows the regular total, 2 the
                 * special total, 3 a fixed title and 0 an empty string; any other type draws
                 * nothing.
                 */
                public class PokeTextRow extends PokeListEntry {
                    private final int textType;
                    public PokeTextRow(int type) {
                        this.textType = type;
                    }
                    @Override
                    public void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
                        // The regular header turns red when its total is not exactly 100 and the
                        // special one when its total is above 100; the type 3 title uses the same
                        // colour as the special header.
                        int color = PokeOptions.this.regularPercent != 100 ? 0xFF0000 : 0xFFFFFF;
                        int color2 = PokeOptions.this.specialPercent > 100 ? 0xFF0000 : 0xFFFFFF;
                        if(textType == 0) {
                            guiGraphics.m_280137_(PokeOptions.this.f_96547_, "", PokeOptions.this.f_96543_ / 2, top + 8,  color);
                        }
                        else if(textType == 1) {
                            guiGraphics.m_280137_(PokeOptions.this.f_96547_, "All Random " + regularPercent + " %", PokeOptions.this.f_96543_ / 2, top + 8,  color);
                        }
                        else if(textType == 2) {
                            guiGraphics.m_280137_(PokeOptions.this.f_96547_, "Special Random " + specialPercent + " %", PokeOptions.this.f_96543_ / 2, top + 8,  color2);
                        }
                        else if(textType == 3) {
                            guiGraphics.m_280137_(PokeOptions.this.f_96547_, "Phone Parts",PokeOptions.this.f_96543_ / 2, top + 8,  color2);
                        }
                    }
                }
                /**
                 * Row with a fixed label on the left and, on the right, a green "Enable" or red
                 * "Disable" followed by the switch.
                 */
                public class PokeToggleRow extends PokeListEntry {
                    private final Display.UI.Buttons.PokeSwitch toggle;
                    private final String text = "Hack App on Poke Phone";

                    public PokeToggleRow(Display.UI.Buttons.PokeSwitch toggle) {
                        this.toggle = toggle;
                    }

                    @Override
                    public void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
                        Minecraft mc = Minecraft.m_91087_();
                        // (height - 9) / 2 centres a 9 pixel text line in the row: with a row 24
                        // high starting at 100 the text is drawn at y 107.
                        guiGraphics.m_280056_(mc.f_91062_, text, PokeOptions.this.f_96543_ / 2 - 155, top + (height - 9) / 2, 0xFFFFFF, true);
                        boolean isEnabled = toggle.sliderValue;
                        String statusText = isEnabled ? "Enable" : "Disable";
                        int statusColor = isEnabled ? 0x55FF55 : 0xFF5555;
                        int textWidth = mc.f_91062_.m_92895_(statusText);
                        if (toggle != null) {
                            // The switch is 135 right of centre and centred vertically: a 10 high
                            // switch in that same row is placed at 100 + (24 - 10) / 2 = 107.
                            toggle.m_252865_(PokeOptions.this.f_96543_ / 2 + 135);
                            toggle.m_253211_(top + (height - toggle.m_93694_()) / 2);
                            // The status text ends 8 pixels left of the switch: its x is the
                            // switch x minus the text's width from m_92895_ minus 8.
                            guiGraphics.m_280056_(mc.f_91062_, statusText,toggle.m_252754_() - textWidth - 8,top + (height - 9) / 2, statusColor, true);
                            toggle.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
                        }
                    }

                    /**
                     * Listing the switch as the child lets the list deliver clicks and drags to
                     * it.
                     */
                    @Override
                    public List<? extends GuiEventListener> m_6702_() {
                        return List.of(toggle);
                    }

                    @Override
                    public List<? extends NarratableEntry> m_142437_() {
                        return List.of(toggle);
                    }
                }
            }

            /**
             * Chest-style container screen on a RandomChestContainer, drawn with the generic_54
             * chest texture and sized to the container's row count.
             */
            protected static class RandomChestGuiScreen extends AbstractContainerScreen<Process.UI.RandomChestContainer> implements MenuAccess<Process.UI.RandomChestContainer> {
                private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("textures/gui/container/generic_54.png");
                private int containerRows;
                Process.UI.RandomChestContainer container;
                public RandomChestGuiScreen(Process.UI.RandomChestContainer container, Inventory lowerInv, Component title) {
                    super(container, lowerInv, title);
                    this.container = container;
                    this.containerRows = container.m_39265_();
                    // Height grows by 18 per row: 6 rows give 114 + 108 = 222, and the label row
                    // below it is placed at 222 - 94 = 128.
                    this.f_97727_ = 114 + this.containerRows * 18;
                    this.f_97731_ = this.f_97727_ - 94;
                }

                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    super.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    this.m_280072_(graphics, mouseX, mouseY);
                }

                /**
                 * The background is drawn in two pieces so any row count fits: the top rows * 18 +
                 * 17 pixels of the texture, then the 96 pixel inventory part taken from v 126 just
                 * below them. With 6 rows the first piece is 125 high and the second starts 125
                 * below the top.
                 */
                protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    int i = (this.f_96543_ - this.f_97726_) / 2;
                    int j = (this.f_96544_ - this.f_97727_) / 2;
                    graphics.m_280218_(CONTAINER_BACKGROUND, i, j, 0, 0, this.f_97726_, this.containerRows * 18 + 17);
                    graphics.m_280218_(CONTAINER_BACKGROUND, i, j + this.containerRows * 18 + 17, 0, 126, this.f_97726_, 96);
                }
                // Sends the chest contents to the server when closed with the inventory key or Escape
                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    // The item list is sent before the superclass handles the key, so it holds the
                    // contents as they are at the moment of closing; closing by any other means
                    // sends nothing.
                    if (this.f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode) || keyCode == 256) {
                        Network.sendToServer(new Network.Server.saveItemsRandomData(this.container.m_38927_()));
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }
                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Screen of a PokeFixed block: the player picks one of the names from
             * Process.getNames() in a searchable drop-down, and the Fixing button sends that name
             * and the block's position with SetPokeFixedState.
             */
            public static class GuiFixed extends AbstractContainerScreen<Process.UI.ContainerFixed> {
                private Display.UI.Buttons.PokeSearchableDropDown selectName;
                private String[] myOptions = new String[0];
                private Button fixed;
                private final Objects.PokeFixed.TileEntityPokeFixed tile;
                public GuiFixed(Process.UI.ContainerFixed container, Inventory playerInventory, Component title) {
                    super(container, playerInventory, title);
                    this.tile = container.tileEntity;
                }

                @Override
                public void m_7856_() {
                    // The superclass runs first, and the box position is then worked out from the
                    // screen and image sizes.
                    super.m_7856_();
                    int startX = (this.f_96543_ - this.f_97726_) / 2;
                    int startY = (this.f_96544_ - this.f_97727_) / 2;
                    // The name list is read once each time this runs; names added later appear
                    // only after the next layout.
                    myOptions = Process.getNames();
                    this.selectName = this.m_142416_(new Display.UI.Buttons.PokeSearchableDropDown(this.f_96547_, startX + 90, startY + 20, 80, 20, myOptions));

                    // The name sent is the text in the search field, not getSelectedOption();
                    // since the button is active only on an exact match, both agree when it can be
                    // pressed.
                    this.fixed = this.m_142416_(Button.m_253074_(Component.m_237113_("Fixing"), (button) -> {
                        String selectedName = this.selectName.getSearchField().m_94155_();
                        Network.sendToServer(new Network.Server.SetPokeFixedState(this.tile.m_58899_(), selectedName));
                        // Both buttons close through m_6915_() on the local player.
                        this.getMinecraft().f_91074_.m_6915_();

                    }).m_252987_(this.f_96543_ / 2 - 95, this.f_96544_ / 2 - 30,80, 20).m_253136_());

                    this.m_142416_(Button.m_253074_(Component.m_237113_("Exit"), (button) -> {
                        this.getMinecraft().f_91074_.m_6915_();
                    }).m_252987_(this.f_96543_ / 2 - 95, this.f_96544_ / 2,80, 20).m_253136_());
                    // Starts inactive; only updateButton turns it on.
                    this.fixed.f_93623_ = false;
                }

                @Override
                public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(guiGraphics, mouseX, mouseY, partialTicks);
                    super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
                    this.m_280072_(guiGraphics, mouseX, mouseY);
                }

                /**
                 * The empty body keeps the superclass version from drawing anything here.
                 */
                @Override
                protected void m_280003_(GuiGraphics guiGraphics, int x, int y) {
                }

                @Override
                protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    // The texture is also passed straight to m_280218_ below, 250 by 250 with its
                    // corner 130 up and left of centre.
                    RenderSystem.setShaderTexture(0,new ResourceLocation("brasarel", "textures/gui/poketrading.png"));
                    int startX = (this.f_96543_ - this.f_97726_) / 2;
                    int startY = (this.f_96544_ - this.f_97727_) / 2;
                    guiGraphics.m_280218_(new ResourceLocation("brasarel", "textures/gui/poketrading.png"), this.f_96543_ / 2 - 130, this.f_96544_ / 2 - 130, 0, 0, 250, 250);
                    guiGraphics.m_280056_(f_96547_, "Brasarel Fixed", this.f_96543_ / 2 - 37, this.f_96544_ / 2 - 88, 0, false);
                    guiGraphics.m_280056_(f_96547_, "Name: ",startX + 60, startY + 25,  0, false);
                }

                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    // Escape closes at once and returns true, so the superclass never sees it.
                    if (keyCode == 256) {
                        this.f_96541_.f_91074_.m_6915_();
                        return true;
                    }
                    // Keep the inventory key from closing the screen while typing a name
                    if (selectName != null && selectName.m_93696_() &&
                            this.f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode)) {
                        return true;
                    }

                    // Active state is rechecked after each key, character and click so it follows
                    // every edit.
                    boolean result = super.m_7933_(keyCode, scanCode, modifiers);
                    updateButton();
                    return result;
                }

                @Override
                public boolean m_5534_(char codePoint, int modifiers) {
                    boolean result = super.m_5534_(codePoint, modifiers);
                    updateButton();
                    return result;
                }

                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    boolean result = super.m_6375_(mouseX, mouseY, button);
                    updateButton();
                    return result;
                }

                /**
                 * The match is exact and case-sensitive through String.equals: with options "Abc"
                 * and "Abd", typing "abc" keeps the button off, while picking "Abc" from the list
                 * fills the field with that exact text and turns it on.
                 */
                private void updateButton() {
                    if (this.selectName != null && this.fixed != null) {
                        this.fixed.f_93623_ = Arrays.asList(this.myOptions).contains(this.selectName.getSearchField().m_94155_());
                    }
                }
            }

        }

        /**
         * Widgets used by the screens above: an icon button, a percentage slider, a searchable
         * drop-down and a two-state switch.
         */
        static class Buttons {
            /**
             * Icon-only button: its texture file comes from buttonTexture and the press goes to
             * the OnPress callback given at construction.
             */
            protected static class PhoneApp extends AbstractButton {
                protected final Display.UI.Buttons.PhoneApp.OnPress onPress;
                String buttonTexture;
                public PhoneApp(int x, int y, int widthIn, int heightIn, String buttonTexture, Display.UI.Buttons.PhoneApp.OnPress onPress) {
                    super(x, y, widthIn, heightIn, Component.m_237115_(buttonTexture));
                    this.buttonTexture = buttonTexture;
                    this.onPress = onPress;
                }

                /**
                 * Picks the texture row by state: inactive gives -19 (v 48), m_198029_() true
                 * gives 19 (v 86), otherwise 0 (v 67).
                 */
                private int getTextureY() {
                    return !this.f_93623_ ? -19 : this.m_198029_() ? 19 : 0;
                }

                @Override
                public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                    // Draws only when visible; the alpha from f_93625_ is applied for the icon and
                    // set back to 1 afterwards so later drawing is not tinted.
                    if (this.f_93624_) {
                        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, this.f_93625_);
                        RenderSystem.enableBlend();
                        RenderSystem.enableDepthTest();
                        guiGraphics.m_280218_( new ResourceLocation("brasarel:textures/gui/" + buttonTexture + ".png"), this.m_252754_(), this.m_252907_(), 0, 67 + this.getTextureY(), this.f_93618_, this.f_93619_);
                        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }

                /**
                 * The press goes straight to the callback with this button.
                 */
                @Override
                public void m_5691_() {
                    onPress.onPress(this);
                }

                @Override
                protected void m_168797_(NarrationElementOutput output) {
                    this.m_168802_(output);
                }

                /**
                 * Callback type for PhoneApp; each phone button passes a lambda for it.
                 */
                @OnlyIn(Dist.CLIENT)
                public interface OnPress {
                     void onPress(Display.UI.Buttons.PhoneApp button);
                }
            }

            /**
             * Option slider showing a whole percent. The slider position lies between 0 and 1, and
             * sliderValue keeps it as an int from 0 to 100 for the options screen to sum and send.
             */
            protected static class PokeSlider extends AbstractOptionSliderButton {
                protected int sliderValue;
                protected String name;

                public PokeSlider(Minecraft mc, String name, int value, int x, int y, float minValueIn, float maxValue) {
                    // The superclass receives maxValue as its starting value, which the next line
                    // overwrites from value.
                    super(mc.f_91066_, x, y, 310, 20, maxValue);

                    // A stored value of 35 gives a position of 0.35, and rounding 0.35 * 100 gives
                    // back 35 for sliderValue.
                    this.f_93577_ = value / 100f;
                    this.sliderValue = (int) Math.round(this.f_93577_ * 100.0D);
                    this.name = name;
                    // Values below 1 show CommonComponents.f_130654_ in place of "0%"; otherwise
                    // the label reads as the name, ": " and the percent, such as "Mob: 35%".
                    final Component valueText = sliderValue < 1 ? CommonComponents.f_130654_ : Component.m_237113_(sliderValue + "%");
                    m_93666_(Component.m_237115_(this.name).m_130946_(": ").m_7220_(valueText));
                }

                /**
                 * Builds the label from sliderValue, so it shows whatever m_5697_ last stored.
                 */
                @Override
                protected void m_5695_() {
                    final Component valueText = sliderValue < 1 ? CommonComponents.f_130654_ : Component.m_237113_(sliderValue + "%");
                    m_93666_(Component.m_237115_(this.name).m_130946_(": ").m_7220_(valueText));
                }

                /**
                 * Rounds rather than truncates: a position of 0.456 gives 46.
                 */
                @Override
                protected void m_5697_() {
                    sliderValue = (int) Math.round(this.f_93577_ * 100.0D);
                }

                /**
                 * Returns 0 when inactive, 2 when active and mouseOver is true, else 1.
                 */
                public int getYImage(boolean mouseOver) {
                    int i = 1;
                    if (!this.f_93623_) {
                        i = 0;
                    } else if (mouseOver) {
                        i = 2;
                    }
                    return i;
                }
            }

            /**
             * Text box with a list below it: typing filters allOptions by case-insensitive
             * substring, and clicking a listed item copies it into the field.
             */
            public static class PokeSearchableDropDown extends AbstractWidget {
                private final String[] allOptions;
                private List<String> filteredOptions;
                private final EditBox searchField;
                public boolean isExpanded = false;
                /**
                 * Caps how many matches are listed; further matches are not shown and cannot be
                 * clicked.
                 */
                private final int maxVisibleItems = 5;
                public String selectedOption = "";
                private final Font font;

                public PokeSearchableDropDown(Font font, int x, int y, int width, int height, String[] options) {
                    super(x, y, width, height, Component.m_237119_());
                    this.font = font;
                    this.allOptions = options;
                    // filteredOptions is an ArrayList copy, because updateFilter clears and
                    // refills it, which the fixed-size list from Arrays.asList would not allow,
                    // and so allOptions stays intact.
                    this.filteredOptions = new ArrayList<>(Arrays.asList(options));
                    this.searchField = new EditBox(font, x, y, width, height, Component.m_237119_());
                    this.searchField.m_94199_(50);
                    this.searchField.m_94182_(true);
                }

                /**
                 * Focus is mirrored onto the search field so its cursor and typing follow this
                 * widget's focus.
                 */
                @Override
                public void m_93692_(boolean focused) {
                    super.m_93692_(focused);
                    this.searchField.m_93692_(focused);
                }

                @Override
                public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                    if (!this.f_93624_) return;

                    this.searchField.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

                    // The glyph shown depends on isExpanded and is drawn 12 pixels in from the
                    // right edge.
                    String arrow = this.isExpanded ? "\u25b2" : "\u25bc";
                    guiGraphics.m_280056_(this.font, arrow,this.m_252754_() + this.f_93618_ - 12,this.m_252907_() + (this.f_93619_ - 8) / 2,8947848, false);

                    if (this.isExpanded) {
                        // Items are as tall as the widget and start just below it: at y 40 with
                        // height 20, five items occupy 60, 80, 100, 120 and 140.
                        int itemHeight = this.f_93619_;
                        int count = Math.min(this.filteredOptions.size(), maxVisibleItems);
                        for (int i = 0; i < count; i++) {
                            int itemY = this.m_252907_() + this.f_93619_ + i * itemHeight;
                            boolean isHovering = mouseX >= this.m_252754_() && mouseX < this.m_252754_() + this.f_93618_ && mouseY >= itemY && mouseY < itemY + itemHeight;
                            guiGraphics.m_280509_(this.m_252754_(),itemY,this.m_252754_() + this.f_93618_,itemY + itemHeight, isHovering ? 0xFF666666 : 0xFF000000);
                            guiGraphics.m_280056_(this.font,this.filteredOptions.get(i),this.m_252754_() + 4,itemY + (itemHeight - 8) / 2,0xFFFFFF, true);
                        }
                        // With no matches, one row at the first item position shows "No results".
                        if (count == 0) {
                            guiGraphics.m_280509_(this.m_252754_(),this.m_252907_() + this.f_93619_,this.m_252754_() + this.f_93618_,this.m_252907_() + this.f_93619_ * 2,0xFF000000);
                            guiGraphics.m_280056_(this.font,"No results",this.m_252754_() + 4,this.m_252907_() + this.f_93619_ + (this.f_93619_ - 8) / 2,0xFF5555, true);
                        }
                    }
                }
                /**
                 * A click inside the box goes to the field and opens the list. With the list open,
                 * a click on a shown item picks it, fills the field and closes the list; any other
                 * click closes the list and returns false. Inactive or hidden widgets ignore
                 * clicks.
                 */
                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    if (!f_93623_ || !f_93624_) return false;
                    boolean clickedInsideBox = mouseX >= m_252754_() && mouseX < m_252754_() + f_93618_ &&mouseY >= m_252907_() && mouseY < m_252907_() + f_93619_;
                    if (clickedInsideBox) {
                        searchField.m_6375_(mouseX, mouseY, button);
                        isExpanded = true;
                        return true;
                    }
                    if (isExpanded) {
                        int itemHeight = this.f_93619_;
                        int count = Math.min(this.filteredOptions.size(), maxVisibleItems);
                        for (int i = 0; i < count; i++) {
                            int itemY = m_252907_() + f_93619_ + i * itemHeight;
                            if (mouseX >= m_252754_() && mouseX < m_252754_() + f_93618_ &&mouseY >= itemY && mouseY < itemY + itemHeight) {
                                selectedOption = filteredOptions.get(i);
                                searchField.m_94144_(selectedOption);
                                isExpanded = false;
                                return true;
                            }
                        }
                    }
                    isExpanded = false;
                    return false;
                }

                /**
                 * While focused, every key goes to the field, opens the list and filters again;
                 * otherwise the superclass handles it.
                 */
                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    if (m_93696_()) {
                        boolean result = searchField.m_7933_(keyCode, scanCode, modifiers);
                        isExpanded = true;
                        updateFilter();
                        return result;
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                /**
                 * Characters follow the same path as keys: into the field, list opened, filter
                 * rerun.
                 */
                @Override
                public boolean m_5534_(char codePoint, int modifiers) {
                    if (m_93696_()) {
                        boolean result = searchField.m_5534_(codePoint, modifiers);
                        isExpanded = true;
                        updateFilter();
                        return result;
                    }
                    return super.m_5534_(codePoint, modifiers);
                }

                /**
                 * Matching ignores case and looks anywhere in the option: "bc" keeps "Abc" and
                 * drops "Xyz", and an empty search keeps every option.
                 */
                public void updateFilter() {
                    String searchStr = searchField.m_94155_().toLowerCase();
                    filteredOptions.clear();
                    for (String opt : allOptions) {
                        if (opt.toLowerCase().contains(searchStr)) {
                            filteredOptions.add(opt);
                        }
                    }
                }

                public EditBox getSearchField() {
                    return searchField;
                }

                /**
                 * Holds only the last item clicked in the list; text typed by hand does not change
                 * it.
                 */
                public String getSelectedOption() {
                    return selectedOption;
                }
                @Override
                protected void m_168797_(NarrationElementOutput narrationElementOutput) {
                }
            }

            /**
             * Two-state switch, 20 by 10: sliderValue is true or false and is set from where the
             * mouse is on the switch when clicked or dragged.
             */
            public static class PokeSwitch extends AbstractWidget {
                public boolean sliderValue;
                public boolean dragging;
                private static final ResourceLocation TEXTURE = new ResourceLocation("brasarel", "textures/gui/pokeswitch.png");

                public PokeSwitch(int x, int y, boolean value) {
                    super(x, y, 20, 10, Component.m_237119_());
                    this.sliderValue = value;
                }

                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    if (f_93623_ && f_93624_ && m_7972_(button) && m_5953_(mouseX, mouseY)) {
                        m_7435_(Minecraft.m_91087_().m_91106_());
                        dragging = true;
                        applyValue(mouseX);
                        return true;
                    }
                    return false;
                }

                /**
                 * Keeps updating while a drag that started on the switch continues, even once the
                 * mouse leaves it.
                 */
                @Override
                public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
                    if (f_93623_ && f_93624_ && dragging) {
                        applyValue(mouseX);
                        return true;
                    }
                    return false;
                }

                /**
                 * Any release ends the drag.
                 */
                @Override
                public boolean m_6348_(double mouseX, double mouseY, int button) {
                    dragging = false;
                    return super.m_6348_(mouseX, mouseY, button);
                }

                // The left half of the switch means enabled
                private void applyValue(double mouseX) {
                    // The position runs over the inner width from x + 2: with x 100 and width 20,
                    // mouseX 105 gives 3 / 16 = 0.19 (true), and mouseX 115 gives 13 / 16 = 0.81
                    // (false); the change is at mouseX 110, where 0.5 is already false.
                    float val = (float) (mouseX - (this.m_252754_() + 2)) / (this.f_93618_ - 4);
                    val = Mth.m_14036_(val, 0.0F, 1.0F);
                    this.sliderValue = val < 0.5F;
                }

                /**
                 * Draws the track as two halves from v 77, the left from u 0 and the right from u
                 * 200 - width / 2 (190 for width 20), then an 8 pixel knob in two 4 pixel pieces
                 * from u 0 and u 196, at v 67 when active and 77 when not.
                 */
                @Override
                public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                    if (!f_93624_) return;
                    RenderSystem.enableBlend();
                    guiGraphics.m_280218_(
                            TEXTURE,
                            m_252754_(), m_252907_(),
                            0, 77,
                            this.f_93618_ / 2, this.f_93619_);
                    guiGraphics.m_280218_(
                            TEXTURE,
                            m_252754_() + this.f_93618_ / 2, m_252907_(),
                            200 - this.f_93618_ / 2, 77,
                            this.f_93618_ / 2, this.f_93619_);
                    int texY = f_93623_ ? 67 : 77;
                    // The knob sits at the left edge when the value is true and width - 8 to the
                    // right when false: 12 pixels for the 20 wide switch.
                    int offset = (sliderValue ? 0 : 1) * (f_93618_ - 8);
                    guiGraphics.m_280218_( TEXTURE,m_252754_() + offset, m_252907_(),0, texY,4, 10);
                    guiGraphics.m_280218_(TEXTURE,m_252754_() + offset + 4, m_252907_(),196, texY,4, 10);
                }
                /**
                 * Narration uses the base widget's default entries.
                 */
                @Override
                protected void m_168797_(NarrationElementOutput narrationElementOutput) {
                    this.m_168802_(narrationElementOutput);
                }
            }
        }
    }
}
