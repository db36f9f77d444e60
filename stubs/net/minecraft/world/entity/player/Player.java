// Stand-in for Minecraft's Player: m_21205_() is its main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public record Player(ItemStack m_21205_) {}
