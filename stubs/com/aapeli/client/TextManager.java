// Stand-in for the framework's TextManager: the game calls none of its members.
package com.aapeli.client;

public class TextManager {
}
