/*
 * Declares the app's dependency component tree: a root singleton component with nested child
 * components for services, activity-retained scope, activities, view models, views, fragments and
 * fragment-bound views. Each parent reaches a child through a small module that names the child
 * under subcomponents and binds the child's Builder to the matching Hilt builder type. Hilt's
 * component managers ask a parent for that builder type and get the child. Each component extends
 * the injector interfaces of the classes it fills, so its graph must supply every dependency those
 * classes request.
 */
package com.brilara.theshowmathgoon.app;

import com.brilara.theshowmathgoon.MathQuestions_GeneratedInjector;
import com.brilara.theshowmathgoon.breceivers.RestartReceiver_GeneratedInjector;
import com.brilara.theshowmathgoon.breceivers.ServiceStarter_GeneratedInjector;
import com.brilara.theshowmathgoon.breceivers.UpgradeReceiver_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.activities.BaseActivity_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.activities.FirstPagerActivity_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.activities.InitialSetupActivity_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControl_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.customViews.LangSettingsView_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.customViews.LearnModeView_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.customViews.MathSettingsView_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.InitialSetupFragment_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.MainGoalFragment_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.SettingsFragment_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.UpgradeFragment_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.WelcomeFragment_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.CallForSupportFragment_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.GoodToGoFragment_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch.LangSettingsFragment_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch.MathSettingsFragment_GeneratedInjector;
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppSettingsViewModel_HiltModules;
import com.brilara.theshowmathgoon.mvvm.viewmodel.LangSettingsViewModel_HiltModules;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MainGoalViewModel_HiltModules;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel_HiltModules;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel_HiltModules;
import com.brilara.theshowmathgoon.mvvm.viewmodel.ParentPasswordViewModel_HiltModules;
import com.brilara.theshowmathgoon.mvvm.viewmodel.UpgradeViewModel_HiltModules;
import com.brilara.theshowmathgoon.mvvm.viewmodel.WelcomeViewModel_HiltModules;
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MathApp_HiltComponents {
  /**
   * Private constructor blocks instantiation; the outer class only groups the nested types.
   */
  private MathApp_HiltComponents() {
  }

  /**
   * Root of the tree, with one instance per application under the Singleton scope. Its two builder
   * modules make ActivityRetainedC and ServiceC its direct children. It injects MathApp and three
   * broadcast receivers. The two builder entry points let Hilt's managers pull child builders out
   * of it.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MathApp_GeneratedInjector,
      RestartReceiver_GeneratedInjector,
      ServiceStarter_GeneratedInjector,
      UpgradeReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module, which is SingletonC here.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps requests for the general ServiceComponentBuilder to ServiceC.Builder; Dagger supplies
     * the implementation, so the method has no body.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Service-level child of SingletonC that injects the foreground service. It lists no modules, so
   * every binding it uses comes from its ancestors.
   */
  @Subcomponent
  public abstract static class ServiceC implements ShowProblemsForegroundService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Adds no methods, so the inherited ServiceComponentBuilder methods alone define how a
     * ServiceC is built.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed on SingletonC, which makes ActivityRetainedC a child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets Hilt code that holds only the general builder type create this specific component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Parent of both ActivityC and ViewModelC, which are siblings of each other. View models
   * therefore see bindings from this level and the root but none from the activity level. The
   * KeyModule entries cover eight view models, and each has a matching BindsModule on ViewModelC;
   * keep the two lists in step when adding or removing one.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AppSettingsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LangSettingsViewModel_HiltModules.KeyModule.class,
          MainGoalViewModel_HiltModules.KeyModule.class,
          MathQuestionsViewModel_HiltModules.KeyModule.class,
          MathSettingsViewModel_HiltModules.KeyModule.class,
          ParentPasswordViewModel_HiltModules.KeyModule.class,
          UpgradeViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that Hilt obtains through SingletonC's retained-component entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed on ActivityRetainedC, so every activity component is created beneath the retained
   * one.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder under the general ActivityComponentBuilder type.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-activity component that injects MathQuestions and five activities. Its entry points hand
   * out the default view model factories and the builders for fragment and view children.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MathQuestions_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      FirstPagerActivity_GeneratedInjector,
      InitialSetupActivity_GeneratedInjector,
      ParentsControlPassword_GeneratedInjector,
      ParentsControl_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that ActivityComponentManager reaches through ActivityRetainedC's entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed on ActivityC, so fragment components sit under their activity's component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, so plain views get an activity-level parent rather than a
   * fragment-level one.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, not ActivityC, which keeps view model creation outside any
   * single activity instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to the general type used by the view model factory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Component that builds view models. Each BindsModule contributes one view model's binding, and
   * the HiltViewModelFactory module wires them into the factory. The factory reaches them through
   * ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          AppSettingsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LangSettingsViewModel_HiltModules.BindsModule.class,
          MainGoalViewModel_HiltModules.BindsModule.class,
          MathQuestionsViewModel_HiltModules.BindsModule.class,
          MathSettingsViewModel_HiltModules.BindsModule.class,
          ParentPasswordViewModel_HiltModules.BindsModule.class,
          UpgradeViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Adds nothing beyond the inherited builder methods.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that injects three custom views. Views placed here can use activity-level
   * bindings but not fragment-level ones.
   */
  @Subcomponent
  public abstract static class ViewC implements LangSettingsView_GeneratedInjector,
      LearnModeView_GeneratedInjector,
      MathSettingsView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Builder reached through ActivityC's view builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that injects nine fragments, including the dialog and first-launch ones.
   * Its module makes ViewWithFragmentC its child. The FragmentEntryPoint gives these fragments the
   * default view model factories.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements InitialSetupFragment_GeneratedInjector,
      MainGoalFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      UpgradeFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      CallForSupportFragment_GeneratedInjector,
      GoodToGoFragment_GeneratedInjector,
      LangSettingsFragment_GeneratedInjector,
      MathSettingsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder reached through ActivityC's fragment builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views bound to a fragment. It injects nothing itself but can use
   * fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder reached through FragmentC's entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed on FragmentC, so this component is created beneath a fragment component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
