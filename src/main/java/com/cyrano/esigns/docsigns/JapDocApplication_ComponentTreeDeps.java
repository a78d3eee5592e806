/*
 * Empty package-private class; declares no fields, methods or annotations.
 */
package com.cyrano.esigns.docsigns;

class JapDocApplication_ComponentTreeDeps {
}
