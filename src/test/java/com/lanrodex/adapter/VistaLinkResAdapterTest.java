/*
 * Checks VistaLinkResAdapter against the stub connection: bytes round-trip through write and read,
 * read gives null before any write, and a failed RPC keeps the last written resource.
 */
package com.lanrodex.adapter;

import static org.junit.Assert.*;

import com.lanrodex.resource.Resource;

import gov.va.med.vistalink.adapter.cci.VistaLinkConnection;

import java.util.Arrays;
import org.junit.Test;

public class VistaLinkResAdapterTest {
	/**
	 * JUnit builds a new instance for each test, so each test starts with an adapter nothing has
	 * written to.
	 */
	private final VistaLinkResAdapter adapter = new VistaLinkResAdapter(new VistaLinkConnection(), "CONTEXT", "RPC");

	@Test
	public void writeThenReadGivesSameBytes() throws Exception {
		String text = "";
		while (text.length() < 403) text += "Grüße aus Köln für 5 €, " + text.length();
		for (int size : new int[] {0, 402, 403}) {
			// Every character of text is one byte in Cp1252 and text has at least 403, so copyOf
			// only truncates.
			byte[] bytes = Arrays.copyOf(text.getBytes("Cp1252"), size);
			adapter.writeResource(Resource.fromBytes(bytes));
			assertArrayEquals(bytes, adapter.readResource().toBytes());
		}
	}

	@Test
	public void readBeforeWriteGivesNull() {
		assertNull(adapter.readResource());
	}

	@Test
	public void failedRpcKeepsEarlierResource() {
		byte[] bytes = {'a', 'b'};
		adapter.writeResource(Resource.fromBytes(bytes));
		adapter.setRpcName("");
		try {
			adapter.writeResource(Resource.fromBytes(new byte[] {'c'}));
			// fail() throws an AssertionError, not a RuntimeException, so the catch below cannot
			// swallow it.
			fail();
		} catch (RuntimeException e) {
		}
		assertArrayEquals(bytes, adapter.readResource().toBytes());
	}
}
