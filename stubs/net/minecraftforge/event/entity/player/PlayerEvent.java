// Stand-in for Forge's PlayerEvent.BreakSpeed.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent {
    public static class BreakSpeed extends Event {
        private final Player player;
        private final BlockState state;
        private float newSpeed;

        /**
         * Forge's constructor also takes the position and keeps the original speed for
         * getOriginalSpeed.
         */
        public BreakSpeed(Player player, BlockState state, float speed) { this.player = player; this.state = state; newSpeed = speed; }
        public Player getEntity() { return player; }
        public BlockState getState() { return state; }
        public float getNewSpeed() { return newSpeed; }
        public void setNewSpeed(float speed) { newSpeed = speed; }
    }
}
