// Stand-in for the game's ThrownItemRenderer: draws the item its entity supplies (here it only answers which item).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * Only hands back the entity's item; this stub draws nothing, unlike the game's renderer.
	 */
	public ItemStack itemDrawn(T entity) {
		return entity.m_7846_();
	}
}
