/*
 * Holds one address-book entry: a name, a Vector of street lines, city, state and zip. The last
 * three have setters but no getters, so same-package code reads those fields directly.
 */
package sams.chp2;

import java.util.Vector;

public class Address {

   String name;

   /**
    * Raw Vector that tests compare to a List of strings, one element per street line in document
    * order.
    */
   Vector streets;

   String city;

   String state;

   String zip;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Vector getStreets() {
      return streets;
   }

   public void setStreets(Vector streets) {
      this.streets = streets;
   }

   public void setCity(String city) {
      this.city = city;
   }

   public void setState(String state) {
      this.state = state;
   }

   public void setZip(String zip) {
      this.zip = zip;
   }
}
