/*
 * Sends a Resource to a VistA server through one RPC and keeps the text reply for later reading.
 * writeResource serializes the resource, cuts it into byte chunks, decodes each as Cp1252 and
 * passes the strings as the RPC's array parameter, then stores the results. readResource rebuilds
 * a Resource from that stored reply, so it returns null before any write.
 */
package com.lanrodex.adapter;

import com.lanrodex.resource.ResAdapter;
import com.lanrodex.resource.Resource;

import gov.va.med.exception.FoundationsException;
import gov.va.med.vistalink.adapter.cci.VistaLinkConnection;
import gov.va.med.vistalink.rpc.RpcRequest;
import gov.va.med.vistalink.rpc.RpcRequestFactory;
import gov.va.med.vistalink.rpc.RpcResponse;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class VistaLinkResAdapter implements ResAdapter {
	VistaLinkConnection connection;

	private final int CHUNK_SIZE = 201;

	private String rpcContext;
	private String rpcName;
	private String reply;

	public VistaLinkResAdapter(VistaLinkConnection conn, String rpcContext, String rpcName) {
		setRpcContext(rpcContext);
		setRpcName(rpcName);
		connection = conn;
	}

	@Override
	public Resource readResource() {
		if (reply == null) { return null; }
		byte [] rawBytes = null;
		try {
			// Newlines are dropped from the reply before encoding, using the same Cp1252 charset
			// the write side decodes with.
			rawBytes = reply.replaceAll("\n","").getBytes("Cp1252");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			return null;
		}
		return Resource.fromBytes(rawBytes);
	}

	// Splits the serialized resource into chunks of at most CHUNK_SIZE bytes.
	private byte[][] toByteArray(Resource res) {
		byte[] resBytes = res.toBytes();
		// Ceiling division: 402 bytes gives 3, then the zero remainder cuts it to 2 chunks; 403
		// bytes keeps 3, the last holding 1 byte; 0 bytes yields an empty array.
		int arraySize = (resBytes.length / CHUNK_SIZE)+1;
		if (resBytes.length % CHUNK_SIZE == 0) arraySize--;
		byte[][] bytes = new byte[arraySize][];

		int thisSize, idx = 0;
		for (int remainingSize = resBytes.length ; remainingSize > 0 ; remainingSize -= thisSize) {
			thisSize = remainingSize > CHUNK_SIZE ? CHUNK_SIZE : remainingSize;
			bytes[idx] = new byte[thisSize];
			// The offset holds because every chunk before the last is exactly CHUNK_SIZE long.
			System.arraycopy(resBytes, idx*CHUNK_SIZE, bytes[idx], 0, thisSize);

			idx++;
		}
		return bytes;
	}

	@Override
	public void writeResource(Resource res) {
		RpcRequest vReq;
		try {
			vReq = RpcRequestFactory.getRpcRequest(rpcContext,rpcName);
			vReq.clearParams();
			ArrayList<String> chunks = new ArrayList<String>();
			int i = 0, arraySize = 0;
			byte [][] bytes = toByteArray(res);
			arraySize = bytes.length;
			for (i = 0; i < arraySize; i++) {
				chunks.add(new String(bytes[i], Charset.forName("Cp1252")));
			}
			// All chunks travel as one list in parameter position 1.
			vReq.getParams().setParam(1, "array", chunks);

			RpcResponse vResp = connection.executeRPC(vReq);
			reply = vResp.getResults();
			return;
		} catch (FoundationsException e) {
			e.printStackTrace();
			// On failure reply keeps its earlier value.
			throw new RuntimeException(e);
		}
	}

	public void setRpcContext(String rpcContext) {
		this.rpcContext = rpcContext;
	}

	public void setRpcName(String rpcName) {
		this.rpcName = rpcName;
	}
}
