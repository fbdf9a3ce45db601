/*
 * Joins the arguments with spaces, writes them as Cp1252 bytes through a VistaLinkResAdapter, then
 * reads a resource back and prints it decoded as Cp1252.
 */
import com.lanrodex.adapter.VistaLinkResAdapter;
import com.lanrodex.resource.Resource;

import gov.va.med.vistalink.adapter.cci.VistaLinkConnection;

public class Example {
	public static void main(String[] args) throws Exception {
		VistaLinkResAdapter adapter = new VistaLinkResAdapter(new VistaLinkConnection(), "EXAMPLE CONTEXT", "EXAMPLE RPC");
		adapter.writeResource(Resource.fromBytes(String.join(" ", args).getBytes("Cp1252")));
		System.out.println(new String(adapter.readResource().toBytes(), "Cp1252"));
	}
}
