/*
 * Immutable member record of id and name, compared by value. Its name fills the mention text that
 * kind 12 of DispatchTask inserts.
 */
package unnamed;

public final class MemberInfo {
   public final String id;
   public final String name;

   public MemberInfo(String id, String name) {
      this.id = id;
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      // Both id and name must be non-null, because equals and hashCode dereference them.
      if (this != other) {
         if (other instanceof MemberInfo) {
            MemberInfo that = (MemberInfo) other;
            if (this.id.equals(that.id) && this.name.equals(that.name)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hash is 31 times the id hash plus the name hash, covering the same two fields equals
      // compares.
      int result = this.id.hashCode() * 31;
      return this.name.hashCode() + result;
   }

   @Override
   public final String toString() {
      return StringConcat.join("Member(id=", this.id, ", name=", this.name, ")");
   }
}
