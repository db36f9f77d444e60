/*
 * Applies the mithril ore block to drills moving on Create contraptions by hooking the head of
 * DrillMovementBehaviour.canBreak. The target class is specific to drills, so no type filter is
 * needed. For either ore id the call returns false before the original logic runs, and every other
 * block falls through to it.
 */
package com.pritevex.createtweaks.mixin;

import com.simibubi.create.content.kinetics.drill.DrillMovementBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = DrillMovementBehaviour.class, remap = false)
public abstract class DrillMovementMixin {
    private static final ResourceLocation MITHRIL_ORE = new ResourceLocation("irons_spellbooks", "mithril_ore");
    private static final ResourceLocation DEEPSLATE_MITHRIL_ORE = new ResourceLocation("irons_spellbooks", "deepslate_mithril_ore");

    private static boolean isMithrilOre(ResourceLocation blockId) {
        return MITHRIL_ORE.equals(blockId) || DEEPSLATE_MITHRIL_ORE.equals(blockId);
    }

    @Inject(method = "canBreak", at = @At("HEAD"), cancellable = true)
    private void preventMithrilOreBreaking(Level level, BlockPos pos, BlockState state, CallbackInfoReturnable<Boolean> cir) {
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        // The method's level and pos arguments are not used. The decision rests only on the
        // block's registry id.
        if (isMithrilOre(blockId)) {
            // Prevent mithril ore from being broken by drills
            cir.setReturnValue(false);
        }
    }
}
