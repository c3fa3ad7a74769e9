// Stand-in for Nativo's NtvBaseInterface (Nativo SDK, not served by Maven Central): the layout an ad is drawn in.
package net.nativo.sdk.ntvadtype;

public interface NtvBaseInterface {
}
