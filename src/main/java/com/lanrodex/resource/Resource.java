/*
 * Wraps a byte array without copying, so fromBytes and toBytes share the caller's array.
 */
package com.lanrodex.resource;

public class Resource {
	private final byte[] bytes;

	private Resource(byte[] bytes) {
		this.bytes = bytes;
	}

	public static Resource fromBytes(byte[] bytes) {
		return new Resource(bytes);
	}

	public byte[] toBytes() {
		return bytes;
	}
}
