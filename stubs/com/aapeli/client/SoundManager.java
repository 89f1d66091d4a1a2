// Stand-in for the framework's SoundManager: the game calls none of its members.
package com.aapeli.client;

public class SoundManager {
}
