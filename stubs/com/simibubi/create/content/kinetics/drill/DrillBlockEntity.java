// Stand-in for Create's mechanical drill.
package com.simibubi.create.content.kinetics.drill;

import com.simibubi.create.content.kinetics.base.BlockBreakingKineticBlockEntity;

public class DrillBlockEntity extends BlockBreakingKineticBlockEntity {}
