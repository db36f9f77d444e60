// Stand-in for Create's drill on a moving contraption.
package com.simibubi.create.content.kinetics.drill;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DrillMovementBehaviour {
    public boolean canBreak(Level level, BlockPos pos, BlockState state) { return true; }
}
