/*
 * Wraps a single nullable product id as a request context, and bases equality, hashing and text on
 * that id alone; two instances with the same id, or both with null, are equal and hash alike.
 */
package unnamed;

public final class ExternalRequestContext extends RequestContext {

	public final Integer originAssociatedProductId;

	public ExternalRequestContext(Integer originProductId) {
		super();
		this.originAssociatedProductId = originProductId;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ExternalRequestContext)) {
			return false;
		}
		ExternalRequestContext other = (ExternalRequestContext) o;
		Integer productId = this.originAssociatedProductId;
		return productId == null ? other.originAssociatedProductId == null : productId.equals(other.originAssociatedProductId);
	}

	@Override
	public final int hashCode() {
		Integer productId = this.originAssociatedProductId;
		// A null id hashes to 1000003, and id 5 gives 1000003 ^ 5 = 1000006.
		return 1000003 ^ (productId == null ? 0 : productId.hashCode());
	}

	@Override
	public final String toString() {
		return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
	}
}
