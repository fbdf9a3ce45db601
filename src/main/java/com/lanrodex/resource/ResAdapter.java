/*
 * Contract for writing a Resource and reading one back, implemented by VistaLinkResAdapter.
 */
package com.lanrodex.resource;

public interface ResAdapter {
	Resource readResource();

	void writeResource(Resource res);
}
