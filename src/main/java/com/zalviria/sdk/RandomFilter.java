/*
 * Optional sampling filter that lets about ti_one out of every ti_each sessions through.
 */
package com.zalviria.sdk;

public class RandomFilter implements Filter {
   SessionData profile;
   private String message = "";

   @Override
   public boolean passes() {
      // Equal values pass without a draw, which also covers both being zero.
      if(this.profile.getTiEach() == this.profile.getTiOne()) {
         this.message = "ti_each == ti_one";
         return true;
      }

      // Draws an integer from 1 to ti_each. With ti_each 10 and ti_one 3, only draws 1 to 3 pass,
      // about 30 percent.
      double randomTiNumber = Math.floor(Math.random() * (double)this.profile.getTiEach()) + 1.0D;
      this.message = "Random filter did not pass.";
      return randomTiNumber <= (double)this.profile.getTiOne();
   }

   @Override
   public String getReason() {
      return this.message;
   }

   @Override
   public boolean isMandatory() {
      return false;
   }

   @Override
   public String getName() {
      return "RandomFilter";
   }
}
