// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();

    /**
     * Entries can be added at any time here; Forge's registries freeze after registration.
     */
    public static class Registry<V> extends HashMap<V, ResourceLocation> { public ResourceLocation getKey(V value) { return get(value); } }
}
