// Stand-in for VistaLink.
package gov.va.med.vistalink.rpc;

public class RpcResponse {
	private final String results;

	public RpcResponse(String results) {
		this.results = results;
	}

	public String getResults() {
		return results;
	}
}
