/*
 * Scales a float local in the projectile's m_5790_ method to 70 percent as it is stored.
 */
package com.pritevex.createtweaks.mixin;

import com.simibubi.create.content.equipment.potatoCannon.PotatoProjectileEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = PotatoProjectileEntity.class, remap = false)
public class PotatoCannonDamageMixin {
    
    /**
     * Ordinal 0 selects the first float local. STORE changes it at assignment, so a stored 10.0
     * becomes 7.0.
     */
    @ModifyVariable(method = "m_5790_", at = @At("STORE"), ordinal = 0)
    private float reduceDamage(float original) {
        // Reduce potato cannon damage by 30% (to 70% of original)
        return original * 0.7f;
    }
}
