/*
 * Holds the mod id that the event subscriber registers under.
 */
package com.pritevex.createtweaks;

import net.minecraftforge.fml.common.Mod;

@Mod(Createtweaks.MODID)
public class Createtweaks {
    public static final String MODID = "createtweaks";
}
