/*
 * Injects at the head of canBreak in Create's shared block-breaking kinetic block entity so that
 * stationary drills treat mithril ore as unbreakable. The target is a base class, so the hook
 * first filters to DrillBlockEntity instances and lets other subclasses run the original method
 * unchanged. For a mithril block, setting the return value to false ends the call before the
 * original body runs.
 */
package com.pritevex.createtweaks.mixin;

import com.simibubi.create.content.kinetics.base.BlockBreakingKineticBlockEntity;
import com.simibubi.create.content.kinetics.drill.DrillBlockEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BlockBreakingKineticBlockEntity.class, remap = false)
public abstract class DrillBlockEntityMixin {
    private static final ResourceLocation MITHRIL_ORE = new ResourceLocation("irons_spellbooks", "mithril_ore");
    private static final ResourceLocation DEEPSLATE_MITHRIL_ORE = new ResourceLocation("irons_spellbooks", "deepslate_mithril_ore");

    private static boolean isMithrilOre(ResourceLocation blockId) {
        return MITHRIL_ORE.equals(blockId) || DEEPSLATE_MITHRIL_ORE.equals(blockId);
    }

    @Inject(method = "canBreak", at = @At("HEAD"), cancellable = true)
    private void preventMithrilOreBreaking(BlockState stateToBreak, float blockHardness, CallbackInfoReturnable<Boolean> cir) {
        // Only apply to drill block entities
        if (!((Object) this instanceof DrillBlockEntity)) {
            return;
        }

        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(stateToBreak.m_60734_());
        // Setting a return value on a cancellable callback returns false right away. Non-mithril
        // blocks leave cir untouched, and the original check decides.
        if (isMithrilOre(blockId)) {
            // Prevent mithril ore from being broken by drills
            cir.setReturnValue(false);
        }
    }
}
