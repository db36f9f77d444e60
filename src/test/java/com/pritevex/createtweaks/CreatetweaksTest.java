/*
 * Checks the mod's mithril-ore and potato-cannon changes through the host: Game loads the mod and
 * passes each posted Forge event to its subscriber methods, and the returned event shows the speed
 * and canceled flag they left. The drill and projectile classes used here would pass these inputs
 * through unchanged, so the expected false results from the drills and the damage of 7 hold only
 * once the mod's changes to those classes take effect.
 */
package com.pritevex.createtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.content.equipment.potatoCannon.PotatoProjectileEntity;
import com.simibubi.create.content.kinetics.base.BlockBreakingKineticBlockEntity;
import com.simibubi.create.content.kinetics.drill.DrillBlockEntity;
import com.simibubi.create.content.kinetics.drill.DrillMovementBehaviour;

import host.Game;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;

import org.junit.jupiter.api.Test;

class CreatetweaksTest {
    /**
     * Game.block registers a fresh Block under the id in a static registry, so these entries stay
     * for every test in the run.
     */
    private static final BlockState MITHRIL_ORE = Game.block("irons_spellbooks:mithril_ore");
    private static final BlockState STONE = Game.block("minecraft:stone");
    private static final Player DRILLER = Game.holding("create_sa:portable_drill");
    /**
     * JUnit makes a new instance per test by default, so each test gets its own Game and handler
     * list.
     */
    private final Game game = new Game();

    @Test
    void drillMinesMithrilOreAtSpeedZero() throws Exception {
        PlayerEvent.BreakSpeed drill = game.post(new PlayerEvent.BreakSpeed(DRILLER, MITHRIL_ORE, 5));
        assertEquals(0, drill.getNewSpeed());
        assertTrue(drill.isCanceled());
        PlayerEvent.BreakSpeed pickaxe = game.post(new PlayerEvent.BreakSpeed(Game.holding("minecraft:iron_pickaxe"), MITHRIL_ORE, 5));
        assertEquals(5, pickaxe.getNewSpeed());
        assertFalse(pickaxe.isCanceled());
    }

    private boolean breakCanceled(BlockState state) throws Exception {
        return game.post(new BlockEvent.BreakEvent(state, DRILLER)).isCanceled();
    }

    @Test
    void breakWithDrillIsCanceledOnlyOnMithrilOre() throws Exception {
        assertTrue(breakCanceled(MITHRIL_ORE));
        assertTrue(breakCanceled(Game.block("irons_spellbooks:deepslate_mithril_ore")));
        assertFalse(breakCanceled(STONE));
        assertFalse(breakCanceled(new BlockState(new Block())));
    }

    @Test
    void mechanicalDrillLeavesMithrilOre() {
        assertFalse(new DrillBlockEntity().canBreak(MITHRIL_ORE, 3));
        assertTrue(new DrillBlockEntity().canBreak(STONE, 3));
        // The shared base class still breaks mithril, so only the drill may refuse it.
        assertTrue(new BlockBreakingKineticBlockEntity() { }.canBreak(MITHRIL_ORE, 3));
    }

    @Test
    void contraptionDrillLeavesMithrilOre() {
        assertFalse(new DrillMovementBehaviour().canBreak(null, null, MITHRIL_ORE));
        assertTrue(new DrillMovementBehaviour().canBreak(null, null, STONE));
    }

    @Test
    void potatoDealsSeventyPercent() {
        // assertEquals compares floats exactly here, so 10 at 70% must come out as exactly 7.0.
        assertEquals(7, new PotatoProjectileEntity(10).m_5790_());
    }
}
