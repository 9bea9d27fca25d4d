/*
 * Arrow entity whose two item hooks each return Items.f_42412_.
 */
package calneno.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Arrow shot by the metozix bow. ThrownItemRenderer draws the item it supplies, the vanilla arrow,
 * which is also what it drops when picked up.
 */
public class MetozixBowEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Takes the entity type as a parameter, so MetozixiumCrossbowEntity can reuse all of this
	 * class under a type of its own.
	 */
	public MetozixBowEntity(EntityType<? extends MetozixBowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		// A new stack on each call, so a caller that changes the stack never changes what the next
		// call returns.
		return new ItemStack(Items.f_42412_);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(Items.f_42412_);
	}
}
