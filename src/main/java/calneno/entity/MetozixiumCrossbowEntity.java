/*
 * Subclass that adds only a constructor, so the crossbow projectile behaves exactly as
 * MetozixBowEntity while being registered as a separate entity type.
 */
package calneno.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Bolt shot by the metozixium crossbow: the same arrow under its own entity type.
 */
public class MetozixiumCrossbowEntity extends MetozixBowEntity {
	public MetozixiumCrossbowEntity(EntityType<? extends MetozixiumCrossbowEntity> type, Level world) {
		super(type, world);
	}
}
