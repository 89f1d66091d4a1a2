// Stand-in for the framework's Parameters: the game calls none of its members.
package com.aapeli.client;

public class Parameters {
}
