/*
 * Blocks breaking of the two mithril ore blocks while the player holds one of three drill items.
 * Two Forge event handlers run the same test: look up the block's registry id and return early
 * unless it is a mithril ore, then look up the held item's registry id and cancel only if it is a
 * drill. The break-speed handler stops mining progress, and the break handler cancels the block
 * removal itself. Other blocks and tools pass through untouched.
 */
package com.pritevex.createtweaks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = Createtweaks.MODID)
public class ArcaneDebrisProtection {
    /**
     * Ids are compared with equals, so a lookup that yields null or an unregistered id simply
     * fails to match and the check returns false.
     */
    private static final ResourceLocation MITHRIL_ORE = new ResourceLocation("irons_spellbooks", "mithril_ore");
    private static final ResourceLocation DEEPSLATE_MITHRIL_ORE = new ResourceLocation("irons_spellbooks", "deepslate_mithril_ore");
    private static final ResourceLocation MECHANICAL_DRILL = new ResourceLocation("create", "mechanical_drill");
    private static final ResourceLocation PORTABLE_DRILL = new ResourceLocation("create_sa", "portable_drill");
    private static final ResourceLocation BRASS_PORTABLE_DRILL = new ResourceLocation("create_sa", "brass_portable_drill");

    private static boolean isMithrilOre(ResourceLocation blockId) {
        return MITHRIL_ORE.equals(blockId) || DEEPSLATE_MITHRIL_ORE.equals(blockId);
    }

    /**
     * Matches the stationary drill item and the two portable drill items; any other held item,
     * including an empty hand, gives false.
     */
    private static boolean isDrill(ResourceLocation itemId) {
        return MECHANICAL_DRILL.equals(itemId) ||
               PORTABLE_DRILL.equals(itemId) ||
               BRASS_PORTABLE_DRILL.equals(itemId);
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        // Check if the block being broken is mithril ore
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(event.getState().m_60734_());
        // Returning early keeps the event's speed and cancel state unchanged for every other
        // block.
        if (!isMithrilOre(blockId)) {
            return;
        }

        // Check if the player is using a drill
        ItemStack held = event.getEntity().m_21205_();
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(held.m_41720_());
        // The ore lookup already passed, so this branch fires only for the exact pair of mithril
        // ore and drill.
        if (isDrill(itemId)) {
            // Set break speed to 0 to prevent breaking
            event.setNewSpeed(0.0f);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Check if the block being broken is mithril ore
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(event.getState().m_60734_());
        if (!isMithrilOre(blockId)) {
            return;
        }

        // Check if the player is using a drill
        ItemStack held = event.getPlayer().m_21205_();
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(held.m_41720_());
        // Cancelling the break event stops the block removal under the same ore and drill
        // condition as the speed handler.
        if (isDrill(itemId)) {
            event.setCanceled(true);
        }
    }
}
