// Stand-in for Create's potato projectile: m_5790_ hits an entity, returning the damage.
package com.simibubi.create.content.equipment.potatoCannon;

public record PotatoProjectileEntity(float damage) {
    public float m_5790_() { float dealt = damage; return dealt; }
}
