/*
 * Wires the app's object graph: a root container builds each shared manager once, lazily, from the
 * Application context, and hands out child containers that push those managers into activities,
 * fragments, views, view models and services. Startup goes through Builder, which must receive an
 * ApplicationContextModule before build; the constructor then installs caching providers without
 * building anything. Each manager is built on its first get(), which resolves its constructor
 * dependencies through the other providers, so one request can create several objects. Child
 * containers keep references to the root and to their parents and read the root's provider fields
 * directly. View models and MPManager are the exceptions: they are built anew on each request.
 */
package com.brilara.theshowmathgoon.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.brilara.theshowmathgoon.MathQuestions;
import com.brilara.theshowmathgoon.MathQuestions_MembersInjector;
import com.brilara.theshowmathgoon.breceivers.RestartReceiver;
import com.brilara.theshowmathgoon.breceivers.RestartReceiver_MembersInjector;
import com.brilara.theshowmathgoon.breceivers.ServiceStarter;
import com.brilara.theshowmathgoon.breceivers.ServiceStarter_MembersInjector;
import com.brilara.theshowmathgoon.breceivers.UpgradeReceiver;
import com.brilara.theshowmathgoon.breceivers.UpgradeReceiver_MembersInjector;
import com.brilara.theshowmathgoon.managers.ABManager;
import com.brilara.theshowmathgoon.managers.AlarmsManager;
import com.brilara.theshowmathgoon.managers.CountryManager;
import com.brilara.theshowmathgoon.managers.DBManager;
import com.brilara.theshowmathgoon.managers.IAPManager;
import com.brilara.theshowmathgoon.managers.LangQuestionManager;
import com.brilara.theshowmathgoon.managers.MPManager;
import com.brilara.theshowmathgoon.managers.MathSolveManager;
import com.brilara.theshowmathgoon.managers.NotificationManager;
import com.brilara.theshowmathgoon.managers.ProblemManager;
import com.brilara.theshowmathgoon.managers.RemoteConfigManager;
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager;
import com.brilara.theshowmathgoon.managers.TranslatesRepository;
import com.brilara.theshowmathgoon.mvvm.view.activities.BaseActivity;
import com.brilara.theshowmathgoon.mvvm.view.activities.BaseActivity_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.activities.FirstPagerActivity;
import com.brilara.theshowmathgoon.mvvm.view.activities.InitialSetupActivity;
import com.brilara.theshowmathgoon.mvvm.view.activities.InitialSetupActivity_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControl;
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword;
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControl_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.customViews.LangSettingsView;
import com.brilara.theshowmathgoon.mvvm.view.customViews.LangSettingsView_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.customViews.LearnModeView;
import com.brilara.theshowmathgoon.mvvm.view.customViews.LearnModeView_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.customViews.MathSettingsView;
import com.brilara.theshowmathgoon.mvvm.view.customViews.MathSettingsView_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.InitialSetupFragment;
import com.brilara.theshowmathgoon.mvvm.view.fragments.InitialSetupFragment_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.MainGoalFragment;
import com.brilara.theshowmathgoon.mvvm.view.fragments.MainGoalFragment_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.SettingsFragment;
import com.brilara.theshowmathgoon.mvvm.view.fragments.SettingsFragment_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.UpgradeFragment;
import com.brilara.theshowmathgoon.mvvm.view.fragments.UpgradeFragment_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.WelcomeFragment;
import com.brilara.theshowmathgoon.mvvm.view.fragments.WelcomeFragment_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.CallForSupportFragment;
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.CallForSupportFragment_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.GoodToGoFragment;
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.GoodToGoFragment_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch.LangSettingsFragment;
import com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch.LangSettingsFragment_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch.MathSettingsFragment;
import com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch.MathSettingsFragment_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppSettingsViewModel;
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brilara.theshowmathgoon.mvvm.viewmodel.LangSettingsViewModel;
import com.brilara.theshowmathgoon.mvvm.viewmodel.LangSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MainGoalViewModel;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MainGoalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel_Factory;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brilara.theshowmathgoon.mvvm.viewmodel.ParentPasswordViewModel;
import com.brilara.theshowmathgoon.mvvm.viewmodel.ParentPasswordViewModel_Factory;
import com.brilara.theshowmathgoon.mvvm.viewmodel.ParentPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brilara.theshowmathgoon.mvvm.viewmodel.ParentPasswordViewModel_MembersInjector;
import com.brilara.theshowmathgoon.mvvm.viewmodel.UpgradeViewModel;
import com.brilara.theshowmathgoon.mvvm.viewmodel.UpgradeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brilara.theshowmathgoon.mvvm.viewmodel.WelcomeViewModel;
import com.brilara.theshowmathgoon.mvvm.viewmodel.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService;
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerMathApp_HiltComponents_SingletonC extends MathApp_HiltComponents.SingletonC {
  /**
   * Supplies the Application instance. Every factory method and view model reads it through
   * provideApplication, so this field must be set before any provider's get() runs, which the
   * constructor guarantees.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference handed to every SwitchingProvider and child builder, so nested static classes
   * can reach this container's provider fields and factory methods. It is assigned by its field
   * initializer before the constructor body runs, so initialize can already pass it on.
   */
  private final DaggerMathApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Twelve manager providers follow. Each is assigned exactly once in initialize and wrapped by
   * DoubleCheck, so every get() after the first returns the same instance for the life of this
   * container. Child containers read these fields directly rather than holding their own copies.
   */
  private Provider<TranslatesRepository> translatesRepositoryProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * The most widely shared dependency: seven of the manager factories below and most injectors in
   * this class take SharedPreferencesManager from here.
   */
  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<IAPManager> iAPManagerProvider;

  private Provider<AlarmsManager> alarmsManagerProvider;

  private Provider<MathSolveManager> mathSolveManagerProvider;

  private Provider<DBManager> dBManagerProvider;

  private Provider<LangQuestionManager> langQuestionManagerProvider;

  private Provider<ABManager> aBManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<CountryManager> countryManagerProvider;

  private Provider<ProblemManager> problemManagerProvider;

  /**
   * Only Builder.build calls this private constructor. The module is stored first so the factory
   * methods, which read the field rather than the parameter, find it whenever a provider is first
   * used.
   */
  private DaggerMathApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root container. Call applicationContextModule(...) on the
   * returned Builder before build, otherwise build fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factory methods like this one build a new object on every call. Single-instance behavior comes
   * only from the DoubleCheck providers that call them, so code in this class should go through
   * the provider fields and not call these directly. TranslatesRepository needs only the
   * Application, so it is a leaf of the dependency graph.
   */
  private TranslatesRepository translatesRepository() {
    return new TranslatesRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private RemoteConfigManager remoteConfigManager() {
    return new RemoteConfigManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Resolves its two other dependencies through their providers, so the first call here also
   * creates TranslatesRepository and RemoteConfigManager if they do not exist yet. Neither of
   * their constructors takes SharedPreferencesManager, so this construction has no cycle.
   */
  private SharedPreferencesManager sharedPreferencesManager() {
    return new SharedPreferencesManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), translatesRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * Traced from a cold start: iAPManagerProvider.get() finds no cached value and runs
   * SwitchingProvider id 0, which lands here. sharedPreferencesManagerProvider.get() then runs id
   * 1, which in turn runs ids 2 and 3. After this one call four managers exist, and each later
   * get() on any of the four returns the cached instance.
   */
  private IAPManager iAPManager() {
    return new IAPManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), sharedPreferencesManagerProvider.get());
  }

  private AlarmsManager alarmsManager() {
    return new AlarmsManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Built on SharedPreferencesManager alone. DBManager below depends on it, so asking for a
   * DBManager first creates this one.
   */
  private MathSolveManager mathSolveManager() {
    return new MathSolveManager(sharedPreferencesManagerProvider.get());
  }

  /**
   * This is a chain three levels deep: DBManager needs MathSolveManager, which needs
   * SharedPreferencesManager, which needs TranslatesRepository and RemoteConfigManager. A cold
   * DBManager request therefore ends with five new objects, the four dependencies built deepest
   * first and this one last.
   */
  private DBManager dBManager() {
    return new DBManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), mathSolveManagerProvider.get());
  }

  /**
   * Arguments are evaluated left to right, so DBManager and its chain are resolved first. By the
   * time the TranslatesRepository and SharedPreferencesManager arguments are evaluated, both
   * already exist from that chain and come straight from cache.
   */
  private LangQuestionManager langQuestionManager() {
    return new LangQuestionManager(dBManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), translatesRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Combines three shared managers. IAPManager itself pulls SharedPreferencesManager, and both
   * routes end at the same cached instance, so ABManager and IAPManager see one
   * SharedPreferencesManager.
   */
  private ABManager aBManager() {
    return new ABManager(sharedPreferencesManagerProvider.get(), iAPManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * NotificationManager and CountryManager below take the same two inputs, Application and
   * SharedPreferencesManager, and have no further dependencies of their own.
   */
  private NotificationManager notificationManager() {
    return new NotificationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), sharedPreferencesManagerProvider.get());
  }

  private CountryManager countryManager() {
    return new CountryManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), sharedPreferencesManagerProvider.get());
  }

  /**
   * ProblemManager gets the cached DBManager, the same instance LangQuestionManager and
   * MathQuestionsViewModel receive.
   */
  private ProblemManager problemManager() {
    return new ProblemManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), dBManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // DoubleCheck.provider memoizes the first result with double-checked locking, so concurrent
    // first calls from different threads still produce one TranslatesRepository.
    this.translatesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TranslatesRepository>(singletonC, 2));
    this.remoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigManager>(singletonC, 3));
    this.sharedPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesManager>(singletonC, 1));
    this.iAPManagerProvider = DoubleCheck.provider(new SwitchingProvider<IAPManager>(singletonC, 0));
    this.alarmsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlarmsManager>(singletonC, 4));
    this.mathSolveManagerProvider = DoubleCheck.provider(new SwitchingProvider<MathSolveManager>(singletonC, 5));
    // DBManager uses id 7 and LangQuestionManager uses id 6. Ids do not follow the order of these
    // lines, so check the switch cases rather than the position when changing one.
    this.dBManagerProvider = DoubleCheck.provider(new SwitchingProvider<DBManager>(singletonC, 7));
    this.langQuestionManagerProvider = DoubleCheck.provider(new SwitchingProvider<LangQuestionManager>(singletonC, 6));
    this.aBManagerProvider = DoubleCheck.provider(new SwitchingProvider<ABManager>(singletonC, 8));
    this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonC, 9));
    this.countryManagerProvider = DoubleCheck.provider(new SwitchingProvider<CountryManager>(singletonC, 10));
    this.problemManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProblemManager>(singletonC, 11));
  }

  /**
   * Receives the Application object. The helper's return value is not needed, because injection
   * sets fields on the passed instance.
   */
  @Override
  public void injectMathApp(MathApp mathApp) {
    injectMathApp2(mathApp);
  }

  @Override
  public void injectRestartReceiver(RestartReceiver restartReceiver) {
    injectRestartReceiver2(restartReceiver);
  }

  @Override
  public void injectServiceStarter(ServiceStarter serviceStarter) {
    injectServiceStarter2(serviceStarter);
  }

  @Override
  public void injectUpgradeReceiver(UpgradeReceiver upgradeReceiver) {
    injectUpgradeReceiver2(upgradeReceiver);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder. Retained containers are not cached at this level.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder for one service container, parented directly by this root.
    return new ServiceCBuilder(singletonC);
  }

  /**
   * The order of these calls sets creation order on a cold start. The IAPManager request builds
   * SharedPreferencesManager, TranslatesRepository and RemoteConfigManager along the way, so the
   * later SharedPreferencesManager and RemoteConfigManager injections receive cached instances.
   * MathSolveManager is then built against that same SharedPreferencesManager.
   */
  private MathApp injectMathApp2(MathApp instance) {
    MathApp_MembersInjector.injectIapManager(instance, iAPManagerProvider.get());
    MathApp_MembersInjector.injectAlarmsManager(instance, alarmsManagerProvider.get());
    MathApp_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    MathApp_MembersInjector.injectMathSolveManager(instance, mathSolveManagerProvider.get());
    MathApp_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    return instance;
  }

  /**
   * Each of the three receivers gets only SharedPreferencesManager. Because it comes from the
   * cached provider, a receiver sees the same instance as the application and every screen.
   */
  private RestartReceiver injectRestartReceiver2(RestartReceiver instance) {
    RestartReceiver_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    return instance;
  }

  private ServiceStarter injectServiceStarter2(ServiceStarter instance) {
    ServiceStarter_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    return instance;
  }

  private UpgradeReceiver injectUpgradeReceiver2(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * One class serves all twelve manager bindings. The id picks which factory method runs, and the
   * unchecked cast relies on each id being paired with the matching type in initialize.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerMathApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each branch calls a factory that builds a fresh object. This method never caches, which is
      // why every instance of it is wrapped by DoubleCheck in initialize.
      switch (id) {
        case 0: // com.brilara.theshowmathgoon.managers.IAPManager 
        return (T) singletonC.iAPManager();

        case 1: // com.brilara.theshowmathgoon.managers.SharedPreferencesManager 
        return (T) singletonC.sharedPreferencesManager();

        case 2: // com.brilara.theshowmathgoon.managers.TranslatesRepository 
        return (T) singletonC.translatesRepository();

        case 3: // com.brilara.theshowmathgoon.managers.RemoteConfigManager 
        return (T) singletonC.remoteConfigManager();

        case 4: // com.brilara.theshowmathgoon.managers.AlarmsManager 
        return (T) singletonC.alarmsManager();

        case 5: // com.brilara.theshowmathgoon.managers.MathSolveManager 
        return (T) singletonC.mathSolveManager();

        case 6: // com.brilara.theshowmathgoon.managers.LangQuestionManager 
        return (T) singletonC.langQuestionManager();

        case 7: // com.brilara.theshowmathgoon.managers.DBManager 
        return (T) singletonC.dBManager();

        case 8: // com.brilara.theshowmathgoon.managers.ABManager 
        return (T) singletonC.aBManager();

        case 9: // com.brilara.theshowmathgoon.managers.NotificationManager 
        return (T) singletonC.notificationManager();

        case 10: // com.brilara.theshowmathgoon.managers.CountryManager 
        return (T) singletonC.countryManager();

        case 11: // com.brilara.theshowmathgoon.managers.ProblemManager 
        return (T) singletonC.problemManager();

        // Reached only for an id with no branch. initialize passes ids 0 through 11, and each of
        // those has a case.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Takes no inputs, so each build returns a new, independent ActivityRetainedCImpl that shares
   * only the root container with its siblings.
   */
  private static final class ActivityRetainedCBuilder implements MathApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMathApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MathApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Activity for a new activity-level container. The retained container comes from
   * the parent, so several activity containers can share one retained container.
   */
  private static final class ActivityCBuilder implements MathApp_HiltComponents.ActivityC.Builder {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMathApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately, so the failure points at the caller rather than surfacing later
      // in build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MathApp_HiltComponents.ActivityC build() {
      // Fails with an exception if activity(...) was never called. The same check guards every
      // builder in this class.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Fragment containers carry the root, retained and activity containers, so a fragment's
   * injections resolve managers from the same root caches as its activity.
   */
  private static final class FragmentCBuilder implements MathApp_HiltComponents.FragmentC.Builder {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMathApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MathApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the innermost container, for views inside a fragment. It needs the full chain of four
   * parents plus the View.
   */
  private static final class ViewWithFragmentCBuilder implements MathApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMathApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MathApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Views attached directly to an activity use this builder. It skips the fragment level that
   * ViewWithFragmentCBuilder requires.
   */
  private static final class ViewCBuilder implements MathApp_HiltComponents.ViewC.Builder {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMathApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MathApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Requires a SavedStateHandle and links the new view-model container to the retained container,
   * so the container it builds holds no Activity reference.
   */
  private static final class ViewModelCBuilder implements MathApp_HiltComponents.ViewModelC.Builder {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMathApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MathApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Service containers hang directly off the root, with no activity or retained parent.
   */
  private static final class ServiceCBuilder implements MathApp_HiltComponents.ServiceC.Builder {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMathApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MathApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Keeps references to all four parents but declares no injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends MathApp_HiltComponents.ViewWithFragmentC {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMathApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects each fragment type with only the managers listed for it. Every value comes from the
   * root's cached providers, so a fragment and its host activity share instances.
   */
  private static final class FragmentCImpl extends MathApp_HiltComponents.FragmentC {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMathApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectInitialSetupFragment(InitialSetupFragment initialSetupFragment) {
      injectInitialSetupFragment2(initialSetupFragment);
    }

    @Override
    public void injectMainGoalFragment(MainGoalFragment mainGoalFragment) {
      injectMainGoalFragment2(mainGoalFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectUpgradeFragment(UpgradeFragment upgradeFragment) {
      injectUpgradeFragment2(upgradeFragment);
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
      injectWelcomeFragment2(welcomeFragment);
    }

    @Override
    public void injectCallForSupportFragment(CallForSupportFragment callForSupportFragment) {
      injectCallForSupportFragment2(callForSupportFragment);
    }

    @Override
    public void injectGoodToGoFragment(GoodToGoFragment goodToGoFragment) {
      injectGoodToGoFragment2(goodToGoFragment);
    }

    @Override
    public void injectLangSettingsFragment(LangSettingsFragment langSettingsFragment) {
      injectLangSettingsFragment2(langSettingsFragment);
    }

    @Override
    public void injectMathSettingsFragment(MathSettingsFragment mathSettingsFragment) {
      injectMathSettingsFragment2(mathSettingsFragment);
    }

    /**
     * Delegates to the host activity, so a fragment builds view models from the same key set and
     * builder setup as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment container into the new builder, so views created under it can reach the
     * fragment level.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private InitialSetupFragment injectInitialSetupFragment2(InitialSetupFragment instance) {
      InitialSetupFragment_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      return instance;
    }

    private MainGoalFragment injectMainGoalFragment2(MainGoalFragment instance) {
      MainGoalFragment_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      MainGoalFragment_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * SettingsFragment pulls four managers. On a cold start, the SharedPreferencesManager request
     * here also builds TranslatesRepository and RemoteConfigManager, so the later
     * RemoteConfigManager injection receives the cached one.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      SettingsFragment_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      SettingsFragment_MembersInjector.injectAbManager(instance, singletonC.aBManagerProvider.get());
      SettingsFragment_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * UpgradeFragment does not receive SharedPreferencesManager directly. IAPManager and
     * NotificationManager still build it internally on first use.
     */
    private UpgradeFragment injectUpgradeFragment2(UpgradeFragment instance) {
      UpgradeFragment_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      UpgradeFragment_MembersInjector.injectNotificationManager(instance, singletonC.notificationManagerProvider.get());
      UpgradeFragment_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      return instance;
    }

    private WelcomeFragment injectWelcomeFragment2(WelcomeFragment instance) {
      WelcomeFragment_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      WelcomeFragment_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * RemoteConfigManager depends only on the Application, so injecting CallForSupportFragment
     * creates at most one object.
     */
    private CallForSupportFragment injectCallForSupportFragment2(CallForSupportFragment instance) {
      CallForSupportFragment_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      return instance;
    }

    private GoodToGoFragment injectGoodToGoFragment2(GoodToGoFragment instance) {
      GoodToGoFragment_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      GoodToGoFragment_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * CountryManager goes only to this fragment and to LangSettingsView.
     */
    private LangSettingsFragment injectLangSettingsFragment2(LangSettingsFragment instance) {
      LangSettingsFragment_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      LangSettingsFragment_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      LangSettingsFragment_MembersInjector.injectCountryManager(instance, singletonC.countryManagerProvider.get());
      return instance;
    }

    private MathSettingsFragment injectMathSettingsFragment2(MathSettingsFragment instance) {
      MathSettingsFragment_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      MathSettingsFragment_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      MathSettingsFragment_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      MathSettingsFragment_MembersInjector.injectAbManager(instance, singletonC.aBManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects the three custom views attached directly to an activity. Like fragments, they draw
   * every manager from the root's caches.
   */
  private static final class ViewCImpl extends MathApp_HiltComponents.ViewC {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMathApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectLangSettingsView(LangSettingsView langSettingsView) {
      injectLangSettingsView2(langSettingsView);
    }

    @Override
    public void injectLearnModeView(LearnModeView learnModeView) {
      injectLearnModeView2(learnModeView);
    }

    @Override
    public void injectMathSettingsView(MathSettingsView mathSettingsView) {
      injectMathSettingsView2(mathSettingsView);
    }

    /**
     * Gets the same CountryManager instance as LangSettingsFragment, through the root's cached
     * provider.
     */
    private LangSettingsView injectLangSettingsView2(LangSettingsView instance) {
      LangSettingsView_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      LangSettingsView_MembersInjector.injectCountryManager(instance, singletonC.countryManagerProvider.get());
      return instance;
    }

    private LearnModeView injectLearnModeView2(LearnModeView instance) {
      LearnModeView_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      LearnModeView_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      LearnModeView_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      return instance;
    }

    private MathSettingsView injectMathSettingsView2(MathSettingsView instance) {
      MathSettingsView_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      MathSettingsView_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      MathSettingsView_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects activities and acts as parent for fragment and view containers. Apart from MPManager,
   * every value it injects is a root-level shared instance.
   */
  private static final class ActivityCImpl extends MathApp_HiltComponents.ActivityC {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMathApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMathQuestions(MathQuestions mathQuestions) {
      injectMathQuestions2(mathQuestions);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectFirstPagerActivity(FirstPagerActivity firstPagerActivity) {
      injectFirstPagerActivity2(firstPagerActivity);
    }

    @Override
    public void injectInitialSetupActivity(InitialSetupActivity initialSetupActivity) {
      injectInitialSetupActivity2(initialSetupActivity);
    }

    @Override
    public void injectParentsControlPassword(ParentsControlPassword parentsControlPassword) {
      injectParentsControlPassword2(parentsControlPassword);
    }

    @Override
    public void injectParentsControl(ParentsControl parentsControl) {
      injectParentsControl2(parentsControl);
    }

    /**
     * Builds a new factory on each call from the Application, the view-model key set and a fresh
     * ViewModelCBuilder. The key set lists the eight view-model classes that ViewModelCImpl can
     * supply.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Eight keys, one per entry in ViewModelCImpl's map, and the set is sized to eight. A view
     * model added to one list has to be added to the other, or the two will disagree.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(8).add(AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LangSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainGoalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MathQuestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MathSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ParentPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UpgradeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The same kind of builder that getHiltInternalFactoryFactory passes into its factory,
      // exposed here on its own.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment containers receive this activity container as their parent.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MathQuestions is the only injectee that receives MPManager. It gets a new one each time,
     * because mPManager() is called directly rather than through a caching provider, so injecting
     * twice yields two different MPManager objects.
     */
    private MathQuestions injectMathQuestions2(MathQuestions instance) {
      MathQuestions_MembersInjector.injectMpManager(instance, mPManager());
      MathQuestions_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      MathQuestions_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      MathQuestions_MembersInjector.injectLangQuestionManager(instance, singletonC.langQuestionManagerProvider.get());
      MathQuestions_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      MathQuestions_MembersInjector.injectAbManager(instance, singletonC.aBManagerProvider.get());
      return instance;
    }

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * Only the inherited BaseActivity field is set, through BaseActivity's injector. No other
     * injector runs for this type.
     */
    private FirstPagerActivity injectFirstPagerActivity2(FirstPagerActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * Sets the inherited BaseActivity field first, then the two fields that InitialSetupActivity's
     * own injector handles.
     */
    private InitialSetupActivity injectInitialSetupActivity2(InitialSetupActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      InitialSetupActivity_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      InitialSetupActivity_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      return instance;
    }

    /**
     * Unlike the other activities here, this one's SharedPreferencesManager is set through
     * ParentsControlPassword's own injector, and BaseActivity's injector is not called.
     */
    private ParentsControlPassword injectParentsControlPassword2(ParentsControlPassword instance) {
      ParentsControlPassword_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * Five managers in total: the inherited BaseActivity field plus four set through
     * ParentsControl's own injector.
     */
    private ParentsControl injectParentsControl2(ParentsControl instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      ParentsControl_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      ParentsControl_MembersInjector.injectNotificationManager(instance, singletonC.notificationManagerProvider.get());
      ParentsControl_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      ParentsControl_MembersInjector.injectAbManager(instance, singletonC.aBManagerProvider.get());
      return instance;
    }

    /**
     * A plain factory with no caching. Each call constructs a new MPManager from the Application.
     */
    private MPManager mPManager() {
      return new MPManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }
  }

  /**
   * Supplies the eight view models through a map keyed by class name. Unlike the root, its
   * providers are not wrapped in DoubleCheck, so every get() builds a new view model, while the
   * managers inside it stay shared.
   */
  private static final class ViewModelCImpl extends MathApp_HiltComponents.ViewModelC {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<LangSettingsViewModel> langSettingsViewModelProvider;

    private Provider<MainGoalViewModel> mainGoalViewModelProvider;

    private Provider<MathQuestionsViewModel> mathQuestionsViewModelProvider;

    private Provider<MathSettingsViewModel> mathSettingsViewModelProvider;

    private Provider<ParentPasswordViewModel> parentPasswordViewModelProvider;

    private Provider<UpgradeViewModel> upgradeViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private ViewModelCImpl(DaggerMathApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Ids 0 to 7 here must line up with the cases in the nested SwitchingProvider. As at the root,
     * nothing is built until a provider's get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.appSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.langSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.mainGoalViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.mathQuestionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.mathSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.parentPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.upgradeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
    }

    /**
     * Keys are fully qualified class names and match the eight entries of getViewModelKeys. The
     * raw Provider casts let each typed provider sit in a map of Provider<ViewModel>. Example: the
     * WelcomeViewModel key returns welcomeViewModelProvider, whose get() runs case 7 and builds a
     * new WelcomeViewModel.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8).put("com.brilara.theshowmathgoon.mvvm.viewmodel.AppSettingsViewModel", ((Provider) appSettingsViewModelProvider)).put("com.brilara.theshowmathgoon.mvvm.viewmodel.LangSettingsViewModel", ((Provider) langSettingsViewModelProvider)).put("com.brilara.theshowmathgoon.mvvm.viewmodel.MainGoalViewModel", ((Provider) mainGoalViewModelProvider)).put("com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel", ((Provider) mathQuestionsViewModelProvider)).put("com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel", ((Provider) mathSettingsViewModelProvider)).put("com.brilara.theshowmathgoon.mvvm.viewmodel.ParentPasswordViewModel", ((Provider) parentPasswordViewModelProvider)).put("com.brilara.theshowmathgoon.mvvm.viewmodel.UpgradeViewModel", ((Provider) upgradeViewModelProvider)).put("com.brilara.theshowmathgoon.mvvm.viewmodel.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).build();
    }

    /**
     * Uses the same id switch as the root provider, but dispatches to the view-model factory
     * methods of this container.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMathApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerMathApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.brilara.theshowmathgoon.mvvm.viewmodel.AppSettingsViewModel 
          return (T) viewModelCImpl.appSettingsViewModel();

          case 1: // com.brilara.theshowmathgoon.mvvm.viewmodel.LangSettingsViewModel 
          return (T) viewModelCImpl.langSettingsViewModel();

          case 2: // com.brilara.theshowmathgoon.mvvm.viewmodel.MainGoalViewModel 
          return (T) viewModelCImpl.mainGoalViewModel();

          case 3: // com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel 
          return (T) viewModelCImpl.mathQuestionsViewModel();

          case 4: // com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel 
          return (T) viewModelCImpl.mathSettingsViewModel();

          case 5: // com.brilara.theshowmathgoon.mvvm.viewmodel.ParentPasswordViewModel 
          return (T) viewModelCImpl.parentPasswordViewModel();

          case 6: // com.brilara.theshowmathgoon.mvvm.viewmodel.UpgradeViewModel 
          return (T) viewModelCImpl.upgradeViewModel();

          case 7: // com.brilara.theshowmathgoon.mvvm.viewmodel.WelcomeViewModel 
          return (T) viewModelCImpl.welcomeViewModel();

          // Only reachable for an id outside 0 to 7, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * View models built this way get the Application and their shared managers through the
     * constructor. The root caches mean every view model sees the same SharedPreferencesManager.
     */
    private AppSettingsViewModel appSettingsViewModel() {
      return new AppSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.sharedPreferencesManagerProvider.get());
    }

    private LangSettingsViewModel langSettingsViewModel() {
      return new LangSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.sharedPreferencesManagerProvider.get(), singletonC.translatesRepositoryProvider.get());
    }

    private MainGoalViewModel mainGoalViewModel() {
      return new MainGoalViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.sharedPreferencesManagerProvider.get(), singletonC.iAPManagerProvider.get());
    }

    /**
     * Built in two steps: the factory creates the object from the Application alone, then
     * injectMathQuestionsViewModel sets seven fields. Those fields are set only after the
     * constructor returns, so constructor code cannot rely on them.
     */
    private MathQuestionsViewModel mathQuestionsViewModel() {
      return injectMathQuestionsViewModel(MathQuestionsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    private MathSettingsViewModel mathSettingsViewModel() {
      return new MathSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.sharedPreferencesManagerProvider.get(), singletonC.iAPManagerProvider.get(), singletonC.remoteConfigManagerProvider.get());
    }

    /**
     * Uses the same two-step pattern, with one field, SharedPreferencesManager, set after
     * construction.
     */
    private ParentPasswordViewModel parentPasswordViewModel() {
      return injectParentPasswordViewModel(ParentPasswordViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    private UpgradeViewModel upgradeViewModel() {
      // UpgradeViewModel takes only the Application and no shared manager.
      return new UpgradeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private WelcomeViewModel welcomeViewModel() {
      return new WelcomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.sharedPreferencesManagerProvider.get());
    }

    /**
     * Pulls the widest set of managers of any injectee in this class. A cold call here can create
     * MathSolveManager, DBManager, ProblemManager and LangQuestionManager along with their
     * dependencies, all cached at the root afterwards.
     */
    private MathQuestionsViewModel injectMathQuestionsViewModel(MathQuestionsViewModel instance) {
      MathQuestionsViewModel_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      MathQuestionsViewModel_MembersInjector.injectIapManager(instance, singletonC.iAPManagerProvider.get());
      MathQuestionsViewModel_MembersInjector.injectDbManager(instance, singletonC.dBManagerProvider.get());
      MathQuestionsViewModel_MembersInjector.injectProblemManager(instance, singletonC.problemManagerProvider.get());
      MathQuestionsViewModel_MembersInjector.injectMathSolveManager(instance, singletonC.mathSolveManagerProvider.get());
      MathQuestionsViewModel_MembersInjector.injectLangQuestionManager(instance, singletonC.langQuestionManagerProvider.get());
      MathQuestionsViewModel_MembersInjector.injectRemoteConfigManager(instance, singletonC.remoteConfigManagerProvider.get());
      return instance;
    }

    private ParentPasswordViewModel injectParentPasswordViewModel(ParentPasswordViewModel instance) {
      ParentPasswordViewModel_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Sits between the root and the activity containers and holds one lifecycle object. Every
   * activity container built from it shares that lifecycle.
   */
  private static final class ActivityRetainedCImpl extends MathApp_HiltComponents.ActivityRetainedC {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMathApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle return one lifecycle instance per retained
      // container. A second retained container gets its own.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Single-binding provider: id 0 creates a new lifecycle object on each call, and the caching
     * comes from the DoubleCheck wrapper in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMathApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMathApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects the foreground service, using only root-level managers.
   */
  private static final class ServiceCImpl extends MathApp_HiltComponents.ServiceC {
    private final DaggerMathApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMathApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectShowProblemsForegroundService(ShowProblemsForegroundService showProblemsForegroundService) {
      injectShowProblemsForegroundService2(showProblemsForegroundService);
    }

    /**
     * Both fields come from the root caches, so the service shares SharedPreferencesManager and
     * NotificationManager with every screen.
     */
    private ShowProblemsForegroundService injectShowProblemsForegroundService2(ShowProblemsForegroundService instance) {
      ShowProblemsForegroundService_MembersInjector.injectSharedPreferencesManager(instance, singletonC.sharedPreferencesManagerProvider.get());
      ShowProblemsForegroundService_MembersInjector.injectNotificationManager(instance, singletonC.notificationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required module for the root container. It can only be obtained through
   * builder().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected here rather than at build, so a missing module fails where it was passed.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MathApp_HiltComponents.SingletonC build() {
      // Fails if applicationContextModule(...) was never called, which ensures every factory
      // method finds a non-null module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMathApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
