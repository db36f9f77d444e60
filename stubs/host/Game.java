// Stand-in for Forge loading the mod and posting events; main plays each job once.
package host;

import com.pritevex.createtweaks.*;
import com.simibubi.create.content.equipment.potatoCannon.PotatoProjectileEntity;
import com.simibubi.create.content.kinetics.drill.*;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
    private final List<Method> handlers = new ArrayList<>();

    public Game() {
        new Createtweaks();
        // Only ArcaneDebrisProtection is scanned, and only when it carries
        // @Mod.EventBusSubscriber; Forge finds every subscriber class of the mod.
        if (!ArcaneDebrisProtection.class.isAnnotationPresent(Mod.EventBusSubscriber.class)) return;
        for (Method method : ArcaneDebrisProtection.class.getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) handlers.add(method);
    }

    public <E extends Event> E post(E event) throws ReflectiveOperationException {
        // Each matching handler runs even after an earlier one cancels the event; Forge skips
        // canceled events for handlers without receiveCanceled.
        for (Method handler : handlers) if (handler.getParameterTypes()[0].isInstance(event)) handler.invoke(null, event);
        return event;
    }

    private static ResourceLocation id(String id) { String[] parts = id.split(":"); return new ResourceLocation(parts[0], parts[1]); }
    public static BlockState block(String id) { Block block = new Block(); ForgeRegistries.BLOCKS.put(block, id(id)); return new BlockState(block); }
    public static Player holding(String id) { Item item = new Item(); ForgeRegistries.ITEMS.put(item, id(id)); return new Player(new ItemStack(item)); }

    public static void main(String[] args) throws ReflectiveOperationException {
        Game game = new Game();
        BlockState state = block(args[0]);
        Player player = holding(args[1]);
        PlayerEvent.BreakSpeed speed = game.post(new PlayerEvent.BreakSpeed(player, state, 1));
        System.out.println("mining speed: " + speed.getNewSpeed() + ", canceled: " + speed.isCanceled());
        System.out.println("break canceled: " + game.post(new BlockEvent.BreakEvent(state, player)).isCanceled());
        System.out.println("mechanical drill breaks it: " + new DrillBlockEntity().canBreak(state, 3));
        System.out.println("contraption drill breaks it: " + new DrillMovementBehaviour().canBreak(null, null, state));
        System.out.println("potato damage dealt: " + new PotatoProjectileEntity(Float.parseFloat(args[2])).m_5790_());
    }
}
