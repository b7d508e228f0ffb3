// Stand-in for the host interface com.mojang.brigadier.Message.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
