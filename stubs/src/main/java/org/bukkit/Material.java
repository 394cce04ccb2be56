// Stand-in for the server API's Material: the item types this plug-in uses.
package org.bukkit;

public enum Material {
	BLACK_STAINED_GLASS_PANE, OAK_SIGN, NAME_TAG, GREEN_BANNER, RED_BANNER
}
