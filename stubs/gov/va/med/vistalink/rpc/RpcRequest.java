// Stand-in for VistaLink.
package gov.va.med.vistalink.rpc;

import java.util.HashMap;
import java.util.Map;

public class RpcRequest {
	private final String rpcName;
	private final Map<Integer, Object> params = new HashMap<Integer, Object>();

	RpcRequest(String rpcName) {
		this.rpcName = rpcName;
	}

	public String getRpcName() {
		return rpcName;
	}

	public void clearParams() {
		params.clear();
	}

	public RpcRequest getParams() {
		return this;
	}

	/**
	 * Ignores type; VistaLink uses it to encode the parameter.
	 */
	public void setParam(int index, String type, Object value) {
		params.put(index, value);
	}

	public Object getParam(int index) {
		return params.get(index);
	}
}
