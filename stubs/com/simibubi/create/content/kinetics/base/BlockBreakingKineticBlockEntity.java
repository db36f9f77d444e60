// Stand-in for Create's block-breaking machines.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockBreakingKineticBlockEntity {
    /**
     * Only hardness is checked here; Create's version also refuses air and fluids.
     */
    public boolean canBreak(BlockState stateToBreak, float blockHardness) { return blockHardness != -1; }
}
