// Stand-in for VistaLink and the VistA server: an RPC returns the lines of its array parameter 1.
package gov.va.med.vistalink.adapter.cci;

import gov.va.med.exception.FoundationsException;
import gov.va.med.vistalink.rpc.RpcRequest;
import gov.va.med.vistalink.rpc.RpcResponse;

public class VistaLinkConnection {
	public RpcResponse executeRPC(RpcRequest request) throws FoundationsException {
		if (request.getRpcName().isEmpty()) throw new FoundationsException("Unknown RPC");
		// Joins parameter 1 with newlines instead of calling a VistA server.
		return new RpcResponse(String.join("\n", (Iterable<String>) request.getParam(1)));
	}
}
