package config;

public abstract class AppFlags {
    public static Boolean value;
}
