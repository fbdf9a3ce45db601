// Stand-in for VistaLink.
package gov.va.med.vistalink.rpc;

public class RpcRequestFactory {
	/**
	 * Ignores rpcContext, which VistaLink sets on the request.
	 */
	public static RpcRequest getRpcRequest(String rpcContext, String rpcName) {
		return new RpcRequest(rpcName);
	}
}
