// Stand-in for the server API's ChatColor, written for this plug-in: only what it calls.
package org.bukkit;

public class ChatColor {

	/** Turns the given character, where it stands before a colour or format code, into the colour character. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] chars = textToTranslate.toCharArray();
		for(int i = 0; i < chars.length - 1; i++) {
			if(chars[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) >= 0) {
				chars[i] = '\u00A7';
			}
		}
		return new String(chars);
	}

}
