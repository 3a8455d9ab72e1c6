// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit;

public enum Material {
	STONE(true, false),
	DARK_OAK_LOG(true, false),
	NOTE_BLOCK(true, true),
	REDSTONE(false, false);

	private final boolean block;
	private final boolean interactable;

	Material(boolean block, boolean interactable) {
		this.block = block;
		this.interactable = interactable;
	}

	public boolean isBlock() {
		return block;
	}

	public boolean isInteractable() {
		return interactable;
	}
}
