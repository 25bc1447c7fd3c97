// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: written from this app's calls; it reaches no server and invents no location.
package com.baidu.location;

public class Address {

    public final String city;

    private Address(String city) {
        this.city = city;
    }

    public static class Builder {

        private String city;

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Address build() {
            return new Address(city);
        }
    }
}
